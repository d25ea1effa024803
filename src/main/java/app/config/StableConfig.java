/*
 * Final class with no members, carrying only the experimental marker annotation.
 */
package app.config;

import app.annotation.ExperimentalMarker;

import kotlin.L_2;

@L_2
@ExperimentalMarker
public final class StableConfig {

}
