package app.util

typealias StringDecoder = codec.StringDecoder
