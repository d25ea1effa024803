/*
 * Interface with no methods, marked experimental, that nests an empty entry class.
 */
package app.config;

import app.annotation.ExperimentalMarker;

import kotlin.L_2;

@L_2
@ExperimentalMarker
public interface ConfigSource {
    @L_2
    final class ConfigSourceEntry {

    }
}
