/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package app.config;

import kotlin.L_2;

@L_2
public abstract class BaseConfig {

}
