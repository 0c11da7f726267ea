package y5

typealias c_2 = com.google.gson.annotations.SerializedName
typealias SerialAlias = com.google.gson.annotations.SerializedName
