package androidx.appcompat.app

/** AppCompatActivity under its shrunk name. */
typealias l_2 = AppCompatActivity
