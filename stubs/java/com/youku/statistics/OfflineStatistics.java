// Stand-in for the player SDK's offline play statistics. The service is not included: it sends
// nothing.
package com.youku.statistics;

import android.content.Context;

public class OfflineStatistics {
    public void sendVV(Context context) {
    }
}
