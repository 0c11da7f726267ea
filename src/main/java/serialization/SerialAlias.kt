package serialization

typealias SerialAlias = com.google.gson.annotations.SerializedName
