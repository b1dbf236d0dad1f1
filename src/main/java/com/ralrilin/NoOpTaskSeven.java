/*
 * Subclasses HostComponent without adding or overriding any members.
 */
package com.ralrilin;

import com.tracker.HostComponent;

public final class NoOpTaskSeven extends HostComponent {
}
