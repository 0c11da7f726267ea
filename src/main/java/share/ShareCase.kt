package share

typealias ShareCase = usecase.ShareCase
