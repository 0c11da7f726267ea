package k9

typealias f_2 = com.scwang.smart.refresh.layout.api.RefreshLayout
