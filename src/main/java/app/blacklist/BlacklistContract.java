/*
 * Joins the Dismissible and Destroyable2 contracts into one presenter interface.
 */
package app.blacklist;

import app.lifecycle.Destroyable2;
import app.lifecycle.Dismissible;

public interface BlacklistContract extends Dismissible, Destroyable2 {
}
