package decoding

typealias StringDecoder = codec.StringDecoder
