package u6

typealias StringDecoder = codec.StringDecoder
