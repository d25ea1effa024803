/*
 * Declares a factory that opens a Session for a named configuration.
 */
package app.session;

import kotlin.Metadata;

@Metadata
public interface SessionFactory {

    Session openSession(String configName);
}
