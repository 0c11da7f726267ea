package text

typealias StringDecoder = codec.StringDecoder
