/*
 * Turns raw multi-touch events into a two-finger map gesture and feeds scale and rotate steps to a
 * map engine. onTouchEvent picks a primary and a secondary pointer, waits until both lie inside
 * the screen minus the edge slop, and then calls onGestureStart. After that it turns each move
 * into scale and rotate messages through the listener's map delegate, and restarts the gesture
 * when pointers are added or lifted. updateSpanVectors fills the shared span, focus, time and
 * pressure fields by comparing mPrevEvent with the current event. reset releases both event copies
 * and clears the pointer state, and every ACTION_DOWN runs reset first.
 */
package map.sdk.core.gesture.detector;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.autonavi.base.ae.gmap.gesture.EAMapPlatformGestureInfo;
import com.autonavi.base.amap.mapcore.message.RotateGestureMapMessage;
import com.autonavi.base.amap.mapcore.message.ScaleGestureMapMessage;

public class Config {
    /**
     * Used for display metrics when no view size has been set.
     */
    public final Context mContext;
    /**
     * Declared as the empty Listener type, but onTouchEvent casts it to
     * ScaleRotateDetector.OnScaleRotateListener for start and end, and to
     * MapGestureDetector.ScaleRotateListener on notified moves, so the object passed in must
     * support those casts.
     */
    public final Listener mListener;

    /**
     * True from the onGestureStart call until reset; it selects which of the two switch blocks in
     * onTouchEvent handles an event.
     */
    public boolean mNotified;
    /**
     * Baseline copy that spans, angles and time deltas are measured against. It is replaced only
     * when a step is taken or the pointer set changes, not on every move.
     */
    public MotionEvent mPrevEvent;
    public MotionEvent mCurrEvent;
    /**
     * Midpoint of the two tracked pointers in view coordinates, or the one in-bounds pointer while
     * waiting, or -1 when both are in the edge zone.
     */
    public float mFocusX;
    public float mFocusY;
    public float mPressureSum;
    public float mPrevPressureSum;
    /**
     * The prev and current span vectors both point from the primary to the secondary pointer.
     */
    public float mPrevSpanX;
    public float mPrevSpanY;
    public float mSpanX;
    public float mSpanY;
    /**
     * The value -1 marks these three as not yet computed for the current event; the move handler
     * fills them lazily.
     */
    public float mCurrSpan;
    public float mPrevSpan;
    public float mSpanRatio;
    /**
     * Milliseconds between mPrevEvent and the last event passed to updateSpanVectors.
     */
    public long mEventTimeDelta;
    public int mPrimaryPointerId;
    public int mSecondaryPointerId;
    /**
     * reset does not clear this flag, so the notified ACTION_POINTER_DOWN branch can read its
     * value from before the reset.
     */
    public boolean mPrimaryIsFirst;
    /**
     * Two pointers are down but at least one is in the edge zone, so each move re-checks them
     * before the gesture may start.
     */
    public boolean mInTwoFingerMode;
    /**
     * Inclusive upper bounds in screen coordinates, computed on each unnotified
     * ACTION_POINTER_DOWN as the view or display size minus the edge slop.
     */
    public float mMaxX;
    public float mMaxY;
    public final float mEdgeSlopPx;
    /**
     * Set when a tracked pointer is missing. onTouchEvent then returns false until the next
     * ACTION_DOWN clears it through reset.
     */
    public boolean mAborted;
    /**
     * When both are non-zero, they replace the display size in the bounds computation.
     */
    public int mViewWidth = 0;
    public int mViewHeight = 0;

    public interface Listener {
    }

    /**
     * The edge slop comes from ViewConfiguration already scaled to the screen density, so it is in
     * pixels.
     */
    public Config(Context context, Listener listener) {
        final ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        mContext = context;
        mListener = listener;
        mEdgeSlopPx = viewConfiguration.getScaledEdgeSlop();
    }

    /**
     * Pointer 0 uses getRawX directly. For any other pointer, the offset between pointer 0's raw
     * and local X is added to that pointer's local X. Example: rawX 300 and getX 100 give an
     * offset of 200, so a pointer at local 150 maps to 350. A negative index, such as a failed
     * findPointerIndex, yields Float.MIN_VALUE.
     */
    public static float getPointerX(MotionEvent event, int pointerIndex) {
        if (pointerIndex < 0) return Float.MIN_VALUE;
        return pointerIndex == 0 ? event.getRawX() : event.getRawX() - event.getX() + event.getX(pointerIndex);
    }

    /**
     * Same conversion as getPointerX, applied to the Y axis.
     */
    public static float getPointerY(MotionEvent event, int pointerIndex) {
        if (pointerIndex < 0) return Float.MIN_VALUE;
        return pointerIndex == 0 ? event.getRawY() : event.getRawY() - event.getY() + event.getY(pointerIndex);
    }

    /**
     * Returns the index of a pointer that lies inside the screen bounds minus the edge slop,
     * skipping the given index and the pointer with the given id, or -1 if there is none.
     */
    public final int findPointerInBounds(MotionEvent event, final int currentId, final int oldIndex) {
        final int pointerCount = event.getPointerCount();
        // If currentId is not in the event, this is -1, which no loop index equals, so only
        // oldIndex is skipped.
        final int currentIndex = event.findPointerIndex(currentId);
        for (int i = 0; i < pointerCount; i++) {
            if (i != oldIndex && i != currentIndex) {
                final float edgeSlop = mEdgeSlopPx;
                final float maxX = mMaxX;
                final float maxY = mMaxY;
                final float x = getPointerX(event, i);
                final float y = getPointerY(event, i);
                // The bounds are inclusive: a pointer exactly at the edge slop or exactly at mMaxX
                // still counts as inside.
                if (x >= edgeSlop && y >= edgeSlop && x <= maxX && y <= maxY) {
                    return i;
                }
            }
        }
        return -1;
    }

    public final boolean onTouchEvent(MotionEvent event) {
        // Masking strips the pointer index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // match whatever finger caused them.
        final int actionCode = event.getAction() & MotionEvent.ACTION_MASK;

        if (actionCode == MotionEvent.ACTION_DOWN) {
            // Resetting first stops state from a previous touch sequence leaking in, and also
            // clears mAborted so the check below lets the new sequence through.
            reset();
        }

        if (mAborted) {
            return false;
        }
        if (!mNotified) {
            switch (actionCode) {
                case MotionEvent.ACTION_MOVE:
                    // Waiting for both pointers to leave the screen edges before starting the gesture
                    if (mInTwoFingerMode) {
                        // The same edge test as at pointer-down is repeated on every move.
                        // Whichever tracked pointer is in the edge zone may be swapped for another
                        // in-bounds pointer.
                        final float edgeSlop = mEdgeSlopPx;
                        final float maxX = mMaxX;
                        final float maxY = mMaxY;
                        int pid0Index = event.findPointerIndex(mPrimaryPointerId);
                        int pid1Index = event.findPointerIndex(mSecondaryPointerId);
                        final float pid0X = getPointerX(event, pid0Index);
                        final float pid0Y = getPointerY(event, pid0Index);
                        final float pid1X = getPointerX(event, pid1Index);
                        final float pid1Y = getPointerY(event, pid1Index);
                        boolean pid0Outside = pid0X < edgeSlop || pid0Y < edgeSlop
                                || pid0X > maxX || pid0Y > maxY;
                        boolean pid1Outside = pid1X < edgeSlop || pid1Y < edgeSlop
                                || pid1X > maxX || pid1Y > maxY;
                        if (pid0Outside) {
                            // Searches for a replacement that is neither the other tracked pointer
                            // nor the index being replaced.
                            final int index = findPointerInBounds(event, mSecondaryPointerId,
                                    pid0Index);
                            if (index >= 0) {
                                mPrimaryPointerId = event.getPointerId(index);
                                getPointerX(event, index);
                                getPointerY(event, index);
                                pid0Index = index;
                                pid0Outside = false;
                            }
                        }
                        if (pid1Outside) {
                            final int index = findPointerInBounds(event, mPrimaryPointerId,
                                    pid1Index);
                            if (index >= 0) {
                                mSecondaryPointerId = event.getPointerId(index);
                                getPointerX(event, index);
                                getPointerY(event, index);
                                pid1Index = index;
                                pid1Outside = false;
                            }
                        }
                        // Focus follows whichever pointer is inside; with none inside it is -1,
                        // -1, and the detector keeps waiting.
                        if (pid0Outside && pid1Outside) {
                            mFocusX = -1.0f;
                            mFocusY = -1.0f;
                        } else if (pid0Outside) {
                            mFocusX = event.getX(pid1Index);
                            mFocusY = event.getY(pid1Index);
                        } else if (pid1Outside) {
                            mFocusX = event.getX(pid0Index);
                            mFocusY = event.getY(pid0Index);
                        } else {
                            // Both pointers are inside, so the gesture starts here rather than at
                            // pointer-down.
                            mInTwoFingerMode = false;
                            ((ScaleRotateDetector.OnScaleRotateListener) mListener).onGestureStart(this);
                            mNotified = true;
                        }
                    }
                    break;

                case MotionEvent.ACTION_POINTER_DOWN: {
                    // A view size with either dimension at zero falls back to the whole display.
                    if (mViewWidth != 0 && mViewHeight != 0) {
                        final float edgeSlop = mEdgeSlopPx;
                        mMaxX = mViewWidth - edgeSlop;
                        mMaxY = mViewHeight - edgeSlop;
                    } else {
                        final DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                        final float edgeSlop = mEdgeSlopPx;
                        mMaxX = dm.widthPixels - edgeSlop;
                        mMaxY = dm.heightPixels - edgeSlop;
                    }

                    if (mPrevEvent != null) {
                        // Recycling returns the old copy to the MotionEvent pool before it is
                        // replaced.
                        mPrevEvent.recycle();
                    }
                    // The baseline is this very event, so the first updateSpanVectors sees equal
                    // prev and current spans.
                    mPrevEvent = MotionEvent.obtain(event);
                    mEventTimeDelta = 0;

                    final int actionIndex = event.getActionIndex();
                    int primaryIndex = event.findPointerIndex(mPrimaryPointerId);
                    // The finger that just went down always becomes the secondary pointer.
                    mSecondaryPointerId = event.getPointerId(actionIndex);

                    // The primary must be re-chosen if it is absent or is the new finger. If it is
                    // the new finger, the id passed is -1 and the new finger is excluded by index.
                    // If it is absent, the new finger is excluded by id instead.
                    if (primaryIndex < 0 || primaryIndex == actionIndex) {
                        final int actionId = primaryIndex != actionIndex ? mSecondaryPointerId : -1;
                        primaryIndex = findPointerInBounds(event, actionId, primaryIndex);
                        mPrimaryPointerId = event.getPointerId(primaryIndex);
                    }
                    mPrimaryIsFirst = false;

                    // Prev and current events hold the same pointers here, so the span ratio
                    // starts at 1 and the focus starts at the midpoint.
                    updateSpanVectors(event);
                    {
                        final float edgeSlop = mEdgeSlopPx;
                        final float maxX = mMaxX;
                        final float maxY = mMaxY;

                        final int secondaryIndex = actionIndex;

                        final float pid0X = getPointerX(event, primaryIndex);
                        final float pid0Y = getPointerY(event, primaryIndex);
                        final float pid1X = getPointerX(event, secondaryIndex);
                        final float pid1Y = getPointerY(event, secondaryIndex);
                        final boolean pid0Outside = pid0X < edgeSlop || pid0Y < edgeSlop ||
                                pid0X > maxX || pid0Y > maxY;
                        final boolean pid1Outside = pid1X < edgeSlop || pid1Y < edgeSlop ||
                                pid1X > maxX || pid1Y > maxY;
                        // The same classification as in the move case; any pointer in the edge
                        // zone puts the detector into two-finger waiting mode.
                        if (pid0Outside && pid1Outside) {
                            mFocusX = -1;
                            mFocusY = -1;
                            mInTwoFingerMode = true;
                        } else if (pid0Outside) {
                            mFocusX = event.getX(secondaryIndex);
                            mFocusY = event.getY(secondaryIndex);
                            mInTwoFingerMode = true;
                        } else if (pid1Outside) {
                            mFocusX = event.getX(primaryIndex);
                            mFocusY = event.getY(primaryIndex);
                            mInTwoFingerMode = true;
                        } else {
                            mInTwoFingerMode = false;
                            ((ScaleRotateDetector.OnScaleRotateListener) mListener).onGestureStart(this);
                            mNotified = true;
                        }
                    }
                    break;
                }

                case MotionEvent.ACTION_POINTER_UP:
                    // Lifts only matter while waiting in two-finger mode; otherwise the pointer
                    // ids stay as they are.
                    if (mInTwoFingerMode) {
                        final int pointerCount = event.getPointerCount();
                        final int actionIndex = event.getActionIndex();
                        final int actionId = event.getPointerId(actionIndex);
                        // With more than two fingers down, a lifted tracked pointer is replaced by
                        // another in-bounds finger if one exists. Lifts of untracked fingers
                        // change nothing.
                        if (pointerCount > 2) {
                            final int primaryId = mPrimaryPointerId;
                            if (actionId == primaryId) {
                                final int index = findPointerInBounds(event, mSecondaryPointerId, actionIndex);
                                if (index >= 0) {
                                    mPrimaryPointerId = event.getPointerId(index);
                                }
                            } else if (actionId == mSecondaryPointerId) {
                                final int index = findPointerInBounds(event, primaryId, actionIndex);
                                if (index >= 0) {
                                    mSecondaryPointerId = event.getPointerId(index);
                                }
                            }
                        } else {
                            // With exactly two fingers, the tracked pointer that stays becomes the
                            // sole primary and the secondary is cleared. Example: primary 0 and
                            // secondary 1, finger 0 lifts, so id 1 becomes primary.
                            final int primaryId = mPrimaryPointerId;
                            final int remainingIndex = event.findPointerIndex(
                                    actionId == primaryId ? mSecondaryPointerId : primaryId);
                            // If the remaining tracked id is not in this event, the sequence is
                            // aborted until the next ACTION_DOWN.
                            if (remainingIndex < 0) {
                                mAborted = true;
                                if (mNotified) {
                                    ((ScaleRotateDetector.OnScaleRotateListener) mListener).onGestureEnd(this);
                                }
                                return false;
                            }
                            mPrimaryPointerId = event.getPointerId(remainingIndex);
                            mPrimaryIsFirst = true;
                            mSecondaryPointerId = -1;
                            mFocusX = event.getX(remainingIndex);
                            mFocusY = event.getY(remainingIndex);
                        }
                    }
                    break;

                case MotionEvent.ACTION_DOWN:
                    // reset has already run for this event, so the first finger simply becomes
                    // primary.
                    mPrimaryPointerId = event.getPointerId(0);
                    mPrimaryIsFirst = true;
                    break;

                case MotionEvent.ACTION_UP:
                    reset();
                    break;

                default:
                    break;
            }
        } else {
            switch (actionCode) {
                case MotionEvent.ACTION_POINTER_UP: {
                    final int pointerCount = event.getPointerCount();
                    final int actionIndex = event.getActionIndex();
                    final int actionId = event.getPointerId(actionIndex);
                    boolean abort = false;

                    // A lift while notified keeps the gesture alive only if a lifted tracked
                    // pointer can be replaced from the more than two fingers down.
                    if (pointerCount > 2) {
                        final int primaryId = mPrimaryPointerId;
                        if (actionId == primaryId) {
                            final int newPrimaryIndex =
                                    findPointerInBounds(event, mSecondaryPointerId, actionIndex);

                            if (newPrimaryIndex >= 0) {
                                ((ScaleRotateDetector.OnScaleRotateListener) mListener).onGestureEnd(this);
                                mPrimaryPointerId = event.getPointerId(newPrimaryIndex);
                                mPrimaryIsFirst = true;
                                mPrevEvent = MotionEvent.obtain(event);
                                updateSpanVectors(event);
                                ((ScaleRotateDetector.OnScaleRotateListener) mListener).onGestureStart(this);
                                mNotified = true;
                            } else {
                                abort = true;
                            }
                        } else if (actionId == mSecondaryPointerId) {
                            final int newSecondaryIndex =
                                    findPointerInBounds(event, primaryId, actionIndex);

                            if (newSecondaryIndex >= 0) {
                                ((ScaleRotateDetector.OnScaleRotateListener) mListener).onGestureEnd(this);
                                mSecondaryPointerId = event.getPointerId(newSecondaryIndex);
                                mPrimaryIsFirst = false;
                                mPrevEvent = MotionEvent.obtain(event);
                                updateSpanVectors(event);
                                ((ScaleRotateDetector.OnScaleRotateListener) mListener).onGestureStart(this);
                                mNotified = true;
                            } else {
                                abort = true;
                            }
                        }

                        // Runs for every lift with more than two fingers, including lifts of
                        // untracked fingers, so the next move measures from this event.
                        mPrevEvent.recycle();
                        mPrevEvent = MotionEvent.obtain(event);
                        updateSpanVectors(event);
                    } else {
                        abort = true;
                    }

                    if (abort) {
                        updateSpanVectors(event);

                        // The tracked pointer that did not lift survives. Example: primary 3 and
                        // secondary 5, finger 5 lifts, so 3 remains; if 3 lifts, 5 remains.
                        int remainingId = mPrimaryPointerId;
                        if (actionId == remainingId) {
                            remainingId = mSecondaryPointerId;
                        }

                        final int remainingIndex = event.findPointerIndex(remainingId);
                        mFocusX = event.getX(remainingIndex);
                        mFocusY = event.getY(remainingIndex);

                        ((ScaleRotateDetector.OnScaleRotateListener) mListener).onGestureEnd(this);
                        // reset clears the ids, so the survivor is restored as primary afterwards;
                        // a later ACTION_POINTER_DOWN can then pair with it.
                        reset();
                        mPrimaryPointerId = remainingId;
                        mPrimaryIsFirst = true;
                    }
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    updateSpanVectors(event);

                    // Moves are skipped when the pressure sum falls to 0.67 of the baseline or
                    // lower. Example: a baseline of 1.0 and a current sum of 0.6 give 0.6, so the
                    // move is ignored and the baseline is kept.
                    float pressure_ratio = mPressureSum / mPrevPressureSum;

                    if (pressure_ratio > 0.67f) {
                        final MapGestureDetector.ScaleRotateListener scaleRotateListener =
                                (MapGestureDetector.ScaleRotateListener) mListener;
                        // Fills the listener's shared gesture info before asking the delegate
                        // which engine this gesture belongs to. The location is pointer 0's
                        // position in the current copy.
                        final EAMapPlatformGestureInfo gestureInfo = scaleRotateListener.gestureInfo;
                        gestureInfo.mGestureState = 2;
                        gestureInfo.mGestureType = 4;
                        gestureInfo.mLocation = new float[]{mCurrEvent.getX(), mCurrEvent.getY()};
                        final int engineId = scaleRotateListener.this$0.mapDelegate
                                .getEngineIDWithGestureInfo(scaleRotateListener.gestureInfo);

                        // Each length is computed only if it is still -1 from updateSpanVectors.
                        // Example: a prev span of (30, 40) has length 50 and a current span of
                        // (60, 80) has length 100, giving a ratio of 2.
                        if (mSpanRatio == -1.0f) {
                            if (mCurrSpan == -1.0f) {
                                final float spanX = mSpanX;
                                final float spanY = mSpanY;
                                mCurrSpan = (float) Math.sqrt(spanY * spanY + spanX * spanX);
                            }
                            final float currSpan = mCurrSpan;
                            if (mPrevSpan == -1.0f) {
                                final float prevSpanX = mPrevSpanX;
                                final float prevSpanY = mPrevSpanY;
                                mPrevSpan = (float) Math.sqrt(prevSpanY * prevSpanY + prevSpanX * prevSpanX);
                            }
                            mSpanRatio = currSpan / mPrevSpan;
                        }
                        final float spanRatio = mSpanRatio;
                        final float timeDelta = mEventTimeDelta;
                        // The focus is truncated to whole pixels, compared against the listener's
                        // last focus for the pan test, and then stored as the new last focus.
                        final int focusX = (int) mFocusX;
                        final int focusY = (int) mFocusY;
                        final float focusDeltaX = Math.abs(focusX - scaleRotateListener.lastFocus.x);
                        final float focusDeltaY = Math.abs(focusY - scaleRotateListener.lastFocus.y);
                        final Point lastFocus = scaleRotateListener.lastFocus;
                        lastFocus.x = focusX;
                        lastFocus.y = focusY;
                        // The natural log makes zooming in and out symmetric: a ratio of 2 gives
                        // about 0.693, and a ratio of 0.5 gives about -0.693.
                        final float scaleLog = (float) Math.log(spanRatio);
                        // A strong zoom before any scaling was applied disables rotation for this gesture
                        if (scaleRotateListener.this$0.scaleCount <= 0 && Math.abs(scaleLog) > 0.2f) {
                            scaleRotateListener.scaleDominant = true;
                        }

                        boolean handled = false;
                        try {
                            if (scaleRotateListener.this$0.mapDelegate.getUiSettings().isZoomGesturesEnabled()) {
                                // Scaling starts only once the log exceeds 0.06, a ratio of about
                                // 1.062 or 0.942. After that, any step above 0.01 counts.
                                if (!scaleRotateListener.scaleStarted && 0.06f < Math.abs(scaleLog)) {
                                    scaleRotateListener.scaleStarted = true;
                                }
                                if (scaleRotateListener.scaleStarted && 0.01f < Math.abs(scaleLog)) {
                                    // handled is set even when the panning filter below drops the
                                    // message, so the baseline still moves on.
                                    handled = true;
                                    // Ignore tiny zoom changes while the focus is moving
                                    final boolean panning = (focusDeltaX > 2.0f || focusDeltaY > 2.0f)
                                            && Math.abs(scaleLog) < 0.02f;
                                    // A zero time delta would make the velocity division
                                    // meaningless, so no message is sent for it.
                                    if (!panning && timeDelta > 0.0f) {
                                        final float velocity =
                                                Math.abs(scaleRotateListener.scaleVelocity = scaleLog / timeDelta);
                                        final float[] scaleVelocities = scaleRotateListener.scaleVelocities;
                                        final MapGestureDetector gestureDetector = scaleRotateListener.this$0;
                                        final int scaleCount = gestureDetector.scaleCount;
                                        // The velocity goes into a ring of ten slots indexed by
                                        // the running scale count.
                                        scaleVelocities[scaleCount % 10] = velocity;
                                        gestureDetector.scaleCount = scaleCount + 1;
                                        gestureDetector.mapDelegate.addGestureMapMessage(engineId,
                                                ScaleGestureMapMessage.obtain(101, scaleLog, focusX, focusY));
                                        // The gesture status depends on the sign of the log: 1
                                        // when the span grew, 2 when it shrank.
                                        if (scaleLog > 0.0f) {
                                            scaleRotateListener.this$0.mapDelegate.setGestureStatus(engineId, 1);
                                        } else {
                                            scaleRotateListener.this$0.mapDelegate.setGestureStatus(engineId, 2);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            // Errors from the engine are reported and swallowed here, so a scale
                            // failure does not stop the rotate step below.
                            ErrorReporter.report(e, "GLMapGestrureDetector", "onScaleRotate");
                            e.printStackTrace();
                        }
                        try {
                            if (scaleRotateListener.this$0.mapDelegate.getUiSettings().isRotateGesturesEnabled()
                                    && !scaleRotateListener.this$0.mapDelegate.isLockMapAngle(engineId)
                                    && !scaleRotateListener.scaleDominant) {
                                // The angle is the change in the span vector's direction, in
                                // degrees. Example: a prev span of (100, 0) at 0 degrees and a
                                // current span of (100, 100) at 45 degrees give -45.
                                final float angle = (float) ((Math.atan2(mPrevSpanY, mPrevSpanX)
                                        - Math.atan2(mSpanY, mSpanX)) * 180.0 / Math.PI);
                                // Rotation starts once a single step reaches 4 degrees. After
                                // that, steps above 1 degree count unless the focus moved more
                                // than 4 pixels with a turn under 2 degrees.
                                if (!scaleRotateListener.rotateStarted && Math.abs(angle) >= 4.0f) {
                                    scaleRotateListener.rotateStarted = true;
                                }
                                // Ignore tiny rotations while the focus is moving
                                final boolean panning = (focusDeltaX > 4.0f || focusDeltaY > 4.0f)
                                        && Math.abs(angle) < 2.0f;
                                if (scaleRotateListener.rotateStarted && 1.0f < Math.abs(angle) && !panning) {
                                    final float velocity =
                                            Math.abs(scaleRotateListener.rotateVelocity = angle / timeDelta);
                                    final float[] rotateVelocities = scaleRotateListener.rotateVelocities;
                                    final MapGestureDetector gestureDetector = scaleRotateListener.this$0;
                                    final int rotateCount = gestureDetector.rotateCount;
                                    // The same ten-slot ring as for scaling, indexed by the
                                    // running rotate count.
                                    rotateVelocities[rotateCount % 10] = velocity;
                                    gestureDetector.rotateCount = rotateCount + 1;
                                    gestureDetector.mapDelegate.addGestureMapMessage(engineId,
                                            RotateGestureMapMessage.obtain(101, angle, focusX, focusY));
                                    handled = true;
                                    scaleRotateListener.this$0.mapDelegate.setGestureStatus(engineId, 6);
                                }
                            }
                        } catch (Throwable e) {
                            // Rotate errors are reported and swallowed, so the baseline update
                            // below still runs.
                            ErrorReporter.report(e, "GLMapGestrureDetector", "onScaleRotate");
                            e.printStackTrace();
                        }

                        // The baseline moves only when a step was taken. Smaller changes therefore
                        // add up across moves until they pass a threshold, for example three moves
                        // of 0.005 in log scale reach 0.015.
                        if (handled) {
                            mPrevEvent.recycle();
                            mPrevEvent = MotionEvent.obtain(event);
                        }
                    }
                    break;
                }

                case MotionEvent.ACTION_POINTER_DOWN: {
                    ((ScaleRotateDetector.OnScaleRotateListener) mListener).onGestureEnd(this);

                    final int oldPrimaryId = mPrimaryPointerId;
                    final int oldSecondaryId = mSecondaryPointerId;

                    reset();
                    mPrevEvent = MotionEvent.obtain(event);

                    // mPrimaryIsFirst still holds its value from before reset. When it is false,
                    // the old secondary becomes the primary to pair with the new finger.
                    mPrimaryPointerId = !mPrimaryIsFirst ? oldSecondaryId : oldPrimaryId;

                    mSecondaryPointerId = event.getPointerId(event.getActionIndex());
                    mPrimaryIsFirst = false;

                    final int primaryIndex = event.findPointerIndex(mPrimaryPointerId);
                    // The same fallback as in the unnotified pointer-down: choose another
                    // in-bounds finger if the primary is absent or is the new finger.
                    if (primaryIndex < 0 || mPrimaryPointerId == mSecondaryPointerId) {
                        final int otherId = mPrimaryPointerId != mSecondaryPointerId
                                ? mSecondaryPointerId : -1;
                        final int newPrimaryIndex =
                                findPointerInBounds(event, otherId, primaryIndex);
                        mPrimaryPointerId = event.getPointerId(newPrimaryIndex);
                    }

                    // The baseline was just taken from this event, so the restarted gesture begins
                    // with a ratio of 1 and no angle.
                    updateSpanVectors(event);

                    ((ScaleRotateDetector.OnScaleRotateListener) mListener).onGestureStart(this);
                    mNotified = true;
                    break;
                }

                case MotionEvent.ACTION_CANCEL:
                    ((ScaleRotateDetector.OnScaleRotateListener) mListener).onGestureEnd(this);
                    reset();
                    break;

                case MotionEvent.ACTION_UP:
                    // The last finger left, so the copies are released and the pointer ids
                    // cleared.
                    reset();
                    break;

                default:
                    break;
            }
        }

        // Every event that gets this far counts as consumed; only the aborted paths return false.
        return true;
    }

    /**
     * Releases both event copies and clears the flags and ids. mPrimaryIsFirst, the focus, the
     * span fields, the bounds and the view size are left unchanged.
     */
    public final void reset() {
        if (mPrevEvent != null) {
            mPrevEvent.recycle();
            mPrevEvent = null;
        }
        if (mCurrEvent != null) {
            mCurrEvent.recycle();
            mCurrEvent = null;
        }
        mInTwoFingerMode = false;
        mNotified = false;
        mPrimaryPointerId = -1;
        mSecondaryPointerId = -1;
        mAborted = false;
    }

    /**
     * Needs mPrevEvent to be set. Example: a primary at (100, 200) and a secondary at (300, 400)
     * give a span of (200, 200) and a focus of (200, 300).
     */
    public final void updateSpanVectors(MotionEvent event) {
        if (mCurrEvent != null) {
            mCurrEvent.recycle();
        }
        mCurrEvent = MotionEvent.obtain(event);
        // Marks the span lengths and ratio as stale for this event, so the move handler recomputes
        // them from the new vectors.
        mCurrSpan = mPrevSpan = mSpanRatio = -1;

        final MotionEvent prev = mPrevEvent;
        final int oldPid0 = prev.findPointerIndex(mPrimaryPointerId);
        final int oldPid1 = prev.findPointerIndex(mSecondaryPointerId);
        final int curPid0 = event.findPointerIndex(mPrimaryPointerId);
        final int curPid1 = event.findPointerIndex(mSecondaryPointerId);

        // If either tracked pointer is missing from either event, the sequence is aborted. The
        // span, focus and pressure fields then keep their values from the previous call.
        if (oldPid0 < 0 || oldPid1 < 0 || curPid0 < 0 || curPid1 < 0) {
            mAborted = true;
            if (mNotified) {
                ((ScaleRotateDetector.OnScaleRotateListener) mListener).onGestureEnd(this);
            }
            return;
        }

        final float px0 = prev.getX(oldPid0);
        final float py0 = prev.getY(oldPid0);
        final float px1 = prev.getX(oldPid1);
        final float py1 = prev.getY(oldPid1);
        final float cx0 = event.getX(curPid0);
        final float cy0 = event.getY(curPid0);
        final float cx1 = event.getX(curPid1);
        final float cy1 = event.getY(curPid1);

        final float cvx = cx1 - cx0;
        final float cvy = cy1 - cy0;
        mPrevSpanX = px1 - px0;
        mPrevSpanY = py1 - py0;
        mSpanX = cvx;
        mSpanY = cvy;

        mFocusX = cx0 + cvx * 0.5f;
        mFocusY = cy0 + cvy * 0.5f;
        // Event times are in milliseconds, so this is the time since the baseline, not since the
        // last move.
        mEventTimeDelta = event.getEventTime() - prev.getEventTime();

        // The pressure sums compare the same two pointers in both events and feed the
        // pressure-ratio filter on moves.
        float pressure_1 = event.getPressure(curPid0) + event.getPressure(curPid1);

        mPressureSum = pressure_1;

        float pressure_2 = prev.getPressure(oldPid0) + prev.getPressure(oldPid1);

        mPrevPressureSum = pressure_2;
    }
}
