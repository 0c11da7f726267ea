package usecase

typealias DbProvider = com.dreamlin.data_core.repository.BaseRepository
