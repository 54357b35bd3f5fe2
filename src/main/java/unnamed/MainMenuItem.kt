/*
 * Holds one main-menu entry: a drawable resource id and its title.
 */
package unnamed

class MainMenuItem(val icon: Int, val title: String)
