package com.launch.worker.provider.flag;

/** The base of the own-provider pings (ProviderPing, ProviderWarmer); its subclasses add only static helpers, or nothing. */
public class FlagProvider {
}
