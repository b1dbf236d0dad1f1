// Stand-in for a native bridge that the code only names in its class list: no members are called.
package com.lorvirio.core;

public final class AlarmNativeBridge {

    private AlarmNativeBridge() {
    }
}
