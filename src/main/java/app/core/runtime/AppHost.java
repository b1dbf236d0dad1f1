/*
 * Interface exposing a host activity, its size, readiness, start time, integer result stream and
 * depth.
 */
package app.core.runtime;

import android.app.Activity;

import app.core.state.ValueStream;

public interface AppHost {

    Activity getActivity();

    int getWidth();

    int getHeight();

    boolean isReady();

    long getStartTime();

    ValueStream<Integer> getResults();

    int getDepth();
}
