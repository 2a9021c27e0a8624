package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

/**
 * 购物车商品实体类 (no field of it is read anywhere yet)
 */
class ShoppingCarGoodsBean : BaseInfo()
