package app.core.data.packages.rules;

/**
 * The package rules a package data source hands out (UsageTracker hands out none).
 */
public final class PackageInfo {
}
