package com.tracker;

/** The base of the host-named components (NoOpTaskSeven); its subclasses add nothing. */
public class HostComponent {
}
