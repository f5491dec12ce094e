// Stand-in: compose runtime's change list (internal to the library, changes.ChangeList in the merged lambdas), not reachable from the app: a plain type for the composer-form constructor.
package changes

class ChangeList
