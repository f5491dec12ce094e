// Stand-in: a shrunk library default (ime.keyboard.ButtonsHolder.DEFAULT, material's shape path provider default under the app's name), not reachable here: a plain instance.
package ime.keyboard

class ButtonsHolder {
    companion object {
        @JvmField val DEFAULT: ButtonsHolder = ButtonsHolder()
    }
}
