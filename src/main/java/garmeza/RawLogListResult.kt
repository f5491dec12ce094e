package garmeza

/**
 * The result of fetching the certificate-transparency log list: [Success] carries the raw list
 * and its signature; a failed fetch is any other subclass.
 */
abstract class RawLogListResult
