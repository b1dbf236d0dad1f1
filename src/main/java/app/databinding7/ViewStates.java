/*
 * Integer codes for a view's display state, numbered 0 to 6 so they can be stored and compared as
 * plain ints.
 */
package app.databinding7;

public class ViewStates {

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_PARTIAL = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_DONE = 4;
    public static final int STATE_CLOSED = 5;
    public static final int STATE_ERROR = 6;
}
