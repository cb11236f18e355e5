/*
 * Defines four PacketType constants, declared as PLATINUM, GOLD, SILVER, BRONZE.
 */
package pl.fenlalia.tracker.beans

enum class PacketType{ PLATINUM, GOLD, SILVER, BRONZE }
