/*
 * Wraps a single SessionChanger, exposed as sessionChanger.
 */
package app.notifications3

import app.session.SessionChanger

internal class SessionChangerHolder(val sessionChanger: SessionChanger)
