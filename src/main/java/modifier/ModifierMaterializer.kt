package modifier

/** Modifier materializing (model.ModifierMaterializer), under the package the composition lambdas import it from. */
typealias ModifierMaterializer = model.ModifierMaterializer
