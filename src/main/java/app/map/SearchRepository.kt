package app.map

/** What btsDataModule hands out as a fresh ArcViewHolder per request: the arc's info view. */
interface SearchRepository
