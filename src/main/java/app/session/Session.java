/*
 * Declares a closeable session that prepares SessionStatement objects from statement strings.
 */
package app.session;

import kotlin.Metadata;

@Metadata
public interface Session extends AutoCloseable {

    SessionStatement prepare(String statement);
}
