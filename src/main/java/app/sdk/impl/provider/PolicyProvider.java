/*
 * Maps a numeric scenario to a Resolution built from the shared Consent.instance state. Each
 * result carries the scenario id, a yes/no answer and an associated number.
 */
package app.sdk.impl.provider;

import app.tracking.api.Resolver;
import sdk.platform.runtime.state.consent.Consent;

public final class PolicyProvider implements Resolver {
    @Override
    public Resolver.Resolution resolve(int scenario) {
        // z starts true and is cleared only by the threshold checks in cases 3 and 4; cases 1 and
        // 2 ignore it.
        boolean z = true;
        switch (scenario) {
            case 1:
                return new Resolver.Resolution(1, Consent.instance.isGranted(), 0);
            case 2:
                return new Resolver.Resolution(2, Consent.instance.isOptedIn(), 0);
            case 3:
                Consent consent = Consent.instance;
                // Case 3 answers true once the count reaches 3: a count of 2 gives (3, false, 2),
                // and a count of 3 gives (3, true, 3).
                if (consent.getCount() < 3) {
                    z = false;
                }
                return new Resolver.Resolution(3, z, consent.getCount());
            case 4:
                Consent consent2 = Consent.instance;
                // Case 4 applies a threshold of 5 to the level: a level of 4 gives (4, false, 4),
                // and a level of 5 gives (4, true, 5).
                if (consent2.getLevel() < 5) {
                    z = false;
                }
                return new Resolver.Resolution(4, z, consent2.getLevel());
            // Any other scenario, including 0 and negatives, yields (-1, false, 0).
            default:
                return new Resolver.Resolution(-1, false, 0);
        }
    }
}
