package entries

/** A map entry of any key and value types (kotlin's Map.Entry), as the merged lambdas test their argument against it. */
typealias Entry = Map.Entry<*, *>
