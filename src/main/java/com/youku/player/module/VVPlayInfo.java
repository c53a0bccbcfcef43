package com.youku.player.module;

/**
 * Plain holder for album and item identifiers; every field stays null until its setter is called,
 * and the episode count is kept as a String, so callers must parse it themselves.
 */
public class VVPlayInfo {

	/**
	 * 专辑ID
	 */
	private String albumID;

	/**
	 * 专辑集数
	 */
	private String albumItemLength;

	/**
	 * itemId
	 */
	private String itemId;

	/**
	 * 获取专辑ID
	 * 
	 * @return albumID 返回专辑ID
	 */
	public String getAlbumID() {
		return albumID;
	}

	/**
	 * 获取专辑集数
	 * 
	 * @return albumItemLength 返回专辑集数
	 */
	public String getAlbumItemLength() {
		return albumItemLength;
	}

	/**
	 * 获取itemId
	 * 
	 * @return itemId 返回itemId
	 */
	public String getItemId() {
		return itemId;
	}

	/**
	 * 设置专辑ID
	 * 
	 * @param albumID
	 *            专辑ID
	 */
	public void setAlbumID(String albumID) {
		this.albumID = albumID;
	}

	/**
	 * 设置专辑集数
	 * 
	 * @param albumItemLength
	 *            专辑集数
	 */
	public void setAlbumItemLength(String albumItemLength) {
		this.albumItemLength = albumItemLength;
	}

	/**
	 * 设置itemId
	 * 
	 * @param itemId
	 *            itemId
	 */
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
}
