/*
 * Supplies the fixed privacy-policy address that the agreement dialog's links open.
 */
package unnamed

object PageRouter {

    /** The route of the privacy policy, the page the agreement dialog's links show. */
    fun privacyRoute() = "https://dashboard.example/policy?appId=APP_ID"
}
