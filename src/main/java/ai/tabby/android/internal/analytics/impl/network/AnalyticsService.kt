/*
 * One POST to v1/track whose JSON body is the assembled message map.
 */
package ai.tabby.android.internal.analytics.impl.network

import retrofit2.http.Body
import retrofit2.http.POST

internal interface AnalyticsService {
    @POST("v1/track")
    suspend fun track(@Body properties: HashMap<String, Any?>)
}
