package strings

typealias StringDecoder = codec.StringDecoder
