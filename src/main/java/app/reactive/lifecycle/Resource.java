/*
 * Models the state of a load as one of five nested subclasses, each holding an optional value and
 * label and answering the loading, failed and success queries. Success, Loading and Crashed keep
 * those answers in fields, and only their own flag is ever set true; Named and Empty return
 * constants. The synthetic constructors take a bit mask in which bit 1 replaces the value with
 * null and bit 2 replaces the label with null.
 */
package app.reactive.lifecycle;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Resource<T> {
	private final T value;
	private final String label;

	private Resource(T value, String label) {
		this.value = value;
		this.label = label;
	}

	/**
	 * True for any non-null value whatever the state, so a Crashed or Named instance can carry a
	 * value too.
	 */
	public boolean hasValue() {
		return value != null;
	}

	public final T getValue() {
		return value;
	}

	public final String getLabel() {
		return label;
	}

	public /* synthetic */ Resource(Object obj, String str, int i, DefaultConstructorMarker marker) {
		// Example: Success passes mask 2, so its label becomes null and its value is kept;
		// Crashed() passes mask 1 with a null value, leaving both null.
		this((i & 1) != 0 ? null : obj, (i & 2) != 0 ? null : str, null);
	}

	public Resource(Object obj, String str, DefaultConstructorMarker marker) {
		this((T) obj, str);
	}

	public abstract boolean isLoading();

	public abstract boolean isFailed();

	public abstract boolean isSuccess();


	public static final class Success<T> extends Resource<T> {
		/**
		 * Never assigned, so isLoading and isFailed stay false for a Success.
		 */
		private boolean loading;
		private boolean failed;
		private final boolean success;

		public Success(T value) {
			super(value, null, 2, null);
			this.success = true;
		}

		@Override
		public boolean isFailed() {
			return this.failed;
		}

		@Override
		public boolean isLoading() {
			return this.loading;
		}

		@Override
		public boolean isSuccess() {
			return this.success;
		}
	}


	public static final class Loading<T> extends Resource<T> {
		/**
		 * Never assigned, so only isLoading answers true.
		 */
		private boolean success;
		private boolean failed;
		private final boolean loading;

		public Loading(String label, T value) {
			super(value, label, null);
			this.loading = true;
		}

		@Override
		public boolean isFailed() {
			return this.failed;
		}

		@Override
		public boolean isLoading() {
			return this.loading;
		}

		@Override
		public boolean isSuccess() {
			return this.success;
		}

		public /* synthetic */ Loading(String str, Object obj, int i, DefaultConstructorMarker marker) {
			// Mask bit 2 lets the caller omit the value; the label is always passed through.
			this(str, (T) ((i & 2) != 0 ? null : obj));
		}
	}


	public static final class Crashed<T> extends Resource<T> {
		private final boolean failed;
		/**
		 * Never assigned, so only isFailed answers true.
		 */
		private boolean loading;
		private boolean success;

		public Crashed(T value) {
			super(value, null, 2, null);
			this.failed = true;
		}

		@Override
		public boolean isFailed() {
			return this.failed;
		}

		@Override
		public boolean isLoading() {
			return this.loading;
		}

		@Override
		public boolean isSuccess() {
			return this.success;
		}

		public /* synthetic */ Crashed(Object obj, int i, DefaultConstructorMarker marker) {
			this((T) ((i & 1) != 0 ? null : obj));
		}

		public Crashed() {
			this(null, 1, null);
		}
	}

	// A state that carries a message instead of a value: the initial state of a stream, or why a
	// load failed.
	public static final class Named<T> extends Resource<T> {
		public Named(String label, T value) {
			super(value, label, null);
		}

		public Named(String label) {
			this(label, null);
		}

		public /* synthetic */ Named(String str, Object obj, int i, DefaultConstructorMarker marker) {
			this(str, (T) ((i & 2) != 0 ? null : obj));
		}

		@Override
		public boolean isFailed() {
			// Named reports failure regardless of its label or value, so callers cannot tell a
			// starting message from an error by the flags alone.
			return true;
		}

		@Override
		public boolean isLoading() {
			return false;
		}

		@Override
		public boolean isSuccess() {
			return false;
		}
	}


	// A load that has started and has no value yet.
	public static final class Empty<T> extends Resource<T> {
		public Empty() {
			super(null, null, null);
		}

		// A load under way that already tells how far it is (the web page's progress).
		public Empty(T value) {
			super(value, null, null);
		}

		@Override
		public boolean isFailed() {
			return false;
		}

		@Override
		public boolean isLoading() {
			// Both constructors report loading; a supplied value does not change that.
			return true;
		}

		@Override
		public boolean isSuccess() {
			return false;
		}
	}
}
