package com.zennolor.twosteps.utils.glide

/**
 * Marks the avatar of a user who is online with the online point. It takes no parameters.
 */
class OnlineStatusTransformation : ITransformationType {
    override val type: TransformationType
        get() = TransformationType.ONLINE_STATUS
    override val params: Void?
        get() = null
}
