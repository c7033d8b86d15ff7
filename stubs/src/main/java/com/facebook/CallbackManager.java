// Stand-in for the Facebook SDK (an outside service not usable here): only the members this app
// calls. Nobody signs in through it.
package com.facebook;

/**
 * Would route Facebook login results from onActivityResult; the app only declares a field of this
 * type.
 */
public interface CallbackManager {
}
