package m9

typealias h_2 = com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
