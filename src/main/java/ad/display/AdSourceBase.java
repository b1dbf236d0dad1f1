package ad.display;

/**
 * An ad source (one network's adapter) as the ad manager loads it by reflection: the aggregated
 * adapter base app.ads.core.platform.AppRuntime under the name the manager and adapters use.
 */
public abstract class AdSourceBase extends app.ads.core.platform.AppRuntime {
}
