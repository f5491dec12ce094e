package filters

/** The accounts filter's builder under the name the account-list code imports it by. */
typealias FilterBuilder = builders.FilterBuilder
