package com.zennolor.twosteps.utils.extensions

/**
 * Интерфейс чтобы был единый тип при отправке События по Шине.
 */
interface IEvent {}
