/*
 * Use case that loads a page of friends by passing the caller's parameter map unchanged to the
 * invite repository's first-level friend listing.
 */
package app.invite

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.business.invite.InviteRepository
import com.bradero.qlgq.entity.FriendsModel

/**
 *徒弟列表
 */
class FriendListUseCase(val repository: InviteRepository) :
    UseCase<FriendsModel, HashMap<String, Any>>() {
    override suspend fun run(params: HashMap<String, Any>): Either<Exception, FriendsModel> {
        return repository.listFirstFriends(params)
    }
}
