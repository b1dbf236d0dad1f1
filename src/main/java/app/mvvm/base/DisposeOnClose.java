/*
 * Adapts a LifecycleDisposable to Closeable so that a ViewModel can dispose it when cleared.
 */
package app.mvvm.base;

import com.protect.x.NativeBridge;

import java.io.Closeable;

import app.reactive.lifecycle.LifecycleDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class DisposeOnClose implements Closeable {
  private final LifecycleDisposable disposables;

  public DisposeOnClose(LifecycleDisposable lifecycleDisposable) {
    // Rejects a null disposable at construction, so close never dereferences null.
    Intrinsics.checkNotNullParameter(lifecycleDisposable, NativeBridge.decodeString(new byte[0], 72));
    this.disposables = lifecycleDisposable;
  }

  @Override // java.io.Closeable, java.lang.AutoCloseable
  public void close() {
    this.disposables.dispose();
  }
}
