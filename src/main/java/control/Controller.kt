package control

/** A screen's controller as DependencyHolder hands it out (got once from its provider, then cached). */
interface Controller
