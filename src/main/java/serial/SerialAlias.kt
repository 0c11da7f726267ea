package serial

typealias SerialAlias = com.google.gson.annotations.SerializedName
