package indicator

/**
 * The shape of the indicator's items: P gives the fill colour and R the item size (the names its
 * subclasses Circle and RoundedRect implement).
 */
abstract class IndicatorShape {

    abstract fun P(): Int

    abstract fun R(): ItemSize
}
