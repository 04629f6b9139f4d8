/*
 * Converts rewards from the reward list API response into ModelReward objects, one at a time or as
 * a list, with MapStruct generating both bodies.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.app.api.model.GetRewardListResponse
import ru.talbevia.app.model.ModelReward

@Mapper
abstract class RewardMapper {

    companion object {
        val INSTANCE: RewardMapper = Mappers.getMapper(RewardMapper::class.java)
    }

    /**
     * Each element passes through entityToModel.
     */
    abstract fun entityListToModelList(entity: List<GetRewardListResponse.Reward>): List<ModelReward>
    abstract fun entityToModel(entity: GetRewardListResponse.Reward): ModelReward
}
