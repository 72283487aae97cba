// Stand-in for the ad SDK's banner view: no network, no ad content.
package c.c.b.b.a;

import android.content.Context;
import android.view.View;

/** A blank banner for one ad unit. */
public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * A second id just replaces the first in this stub, while the SDK's AdView throws
     * IllegalStateException when the ad unit id is set twice.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    // Nothing to fetch: the banner stays blank.
    public void loadAd(f request) {}
}
