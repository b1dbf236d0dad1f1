package app.activity.tracker;

import app.config.AppFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlockCheckSupplier extends Lambda implements Function0 {
	public static final BlockCheckSupplier instance = new BlockCheckSupplier();

	public BlockCheckSupplier() {
		super(0);
	}

	@Override
	public Object invoke() {
		return this.isBlocked();
	}

	public final boolean isBlocked() {
		return AppFlags.isBlockingEnabled();
	}
}
