/*
 * Rewrites Android menu elements across a tree of states. States and their elements are linked
 * into parent-child and same-name relations, element bounds are made absolute, and menu rows are
 * read from the element or copied from its linked element in the parent state. Checkbox, radio
 * button, label and image sub-elements lying over a menu are folded into the row they overlap and
 * dropped from the state's element list. Rows that match their parent state's row lose those keys,
 * and each changed state's JSON is rebuilt and reapplied. Sorting by state depth keeps parent data
 * ready before children read it.
 */
package app.ui;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class MenuStyleConverter extends ConverterBase {
	public MenuStyleConverter() {
	}

	@Override
	protected String getVersion() {
		return "20140214"; //$NON-NLS-1$
	}

	public String getDescription() {
		return "Android menu from parent-child to style";
	}

	/**
	 * Runs in fixed phases over local maps; each phase relies on the earlier ones having filled
	 * node links, bounds and rows.
	 */
	@Override
	protected void convertMenus(Project project, ConversionContext context, ConverterOptions options)
		throws Exception {
		
		StateStore stateStore = project.getStateStore();
		StateEntry stateEntries[] = stateStore.findStates("WFDState"); //$NON-NLS-1$
		// With no matching states nothing is converted or rewritten.
		if (stateEntries == null)
			return;
		
		// あとで親から子の順に並べ替える
		HashMap stateNodes = new HashMap();
		ArrayList sortedStateNodes = new ArrayList();
		for (int i = 0; i < stateEntries.length; i++) {
			StateEntry entry = stateEntries[i];
			StateNode stateNode = new StateNode(this, entry);
			// Keyed by state name; a duplicate name overwrites the map entry, though both nodes
			// stay in the sorted list.
			stateNodes.put(entry.getName(), stateNode);
			sortedStateNodes.add(stateNode);
		}
		
		// 親ステートノードの決定
		for (Iterator i = stateNodes.values().iterator(); i.hasNext();) {
			StateNode parent = (StateNode)i.next();
			// Each node's declared parent name is looked up in the map; a name with no matching
			// state leaves the node as a root.
			String parentName = parent.getEntry().getParent();
			if (parentName == null)
				continue;
			StateNode child = (StateNode)stateNodes.get(parentName);
			if (child != null) {
				parent.setParent(child);
				child.addChild(parent);
			}
		}
		
		// 親から子の順にソートする
		Collections.sort(sortedStateNodes, new StateDepthComparator(this));

		// とりあえず各ノードに要素を配置 行は配置しない
		HashMap elementMaps = new HashMap(); // ステートを親から順に巡回、各ステートごとに「名前」→ElementNodeに登録
		
		// A parent state is shallower and so sorts earlier, which means its name map is already in
		// elementMaps when a child state reaches the linking step below.
		for (Iterator i = sortedStateNodes.iterator(); i.hasNext();) {
			StateNode stateNode = (StateNode)i.next();

			HashMap nameMap = new HashMap();
			// Registered before the empty-elements check, so a child of a state without elements
			// still finds an empty map and links nothing.
			elementMaps.put(stateNode, nameMap);
			
			JsonValue jelements = ((JsonObject)stateNode.getJson()).get("elements"); //$NON-NLS-1$
			if (jelements == null || !jelements.isValid())
				continue;
			JsonObject[] jelmArray = jelements.asObjectArray();
			if (jelmArray == null)
				continue;
			
			ArrayList sortedElements = new ArrayList();
			for (int j = 0; j < jelmArray.length; j++) {
				JsonObject jelement = (JsonObject)jelmArray[j];
				ElementNode elmNode = new ElementNode(this, stateNode, jelement);
				// A repeated element name within one state keeps only the last node in the name
				// map.
				nameMap.put(jelement.getName(), elmNode);
				sortedElements.add(elmNode);
				stateNode.addElement(elmNode);
			}
			
			// 隣接マージ
			HashMap parentMaps = null;
			StateNode parentState = stateNode.getParent();
			if (parentState != null)
				parentMaps = (HashMap)elementMaps.get(parentState);
			if (parentMaps != null) {
				// 親ステートから順にlinkedElementを設定
				for (Iterator k = sortedElements.iterator(); k.hasNext();) {
					ElementNode elmNode = (ElementNode)k.next();
					
					JsonObject jelement = elmNode.getJson();
					// Elements are linked purely by equal name between this state and its parent
					// state; unmatched elements keep no linked element.
					ElementNode parentNode = (ElementNode)parentMaps.get(jelement.getName());
					if (parentNode != null) {
						// 親の名前をもつ要素を隣接要素として設定
						elmNode.setLinkedElement(parentNode);
						parentNode.addLinkedChild(elmNode);
					}
				}
			}
			
			// parentElementの設定
			for (Iterator k = sortedElements.iterator(); k.hasNext();) {
				ElementNode node = (ElementNode)k.next();
				JsonObject jelement = (JsonObject)node.getJson();
				
				// With hasBounds true the element's own parentElement name is resolved within the
				// same state.
				JsonValue jhasBounds = jelement.get("hasBounds"); //$NON-NLS-1$
				if (jhasBounds != null && jhasBounds.isValid() && jhasBounds.asBoolean()) {
					JsonValue jparentElement = jelement.get("parentElement"); //$NON-NLS-1$
					if (jparentElement != null && jparentElement.isValid()) {
						String parentName = jparentElement.asString();
						if (parentName != null) {
							ElementNode parentNode = (ElementNode)nameMap.get(parentName);
							if (parentNode != null) {
								node.setParentElement(parentNode);
								parentNode.addChildElement(node);
							}
						}
					}
					// Elements with hasBounds skip the inherited-parent lookup below even when
					// their own parent name was not found.
					continue;
				}

				// hasBoundsがfalseの場合はparentがelementとおなじ
				ElementNode linkedElement = node.getLinkedElement();
				if (linkedElement == null)
					continue;
				// The parent is inherited by name. For example, if the linked element in the
				// parent state sits inside an element named panel, this element gets this state's
				// panel as its parent, when one exists.
				ElementNode parentNode = linkedElement.getParentElement();
				if (parentNode == null)
					continue;
				ElementNode newParentNode = (ElementNode)nameMap.get(parentNode.getJson().getName());
				if (newParentNode == null)
					continue;
				node.setParentElement(newParentNode);
				newParentNode.addChildElement(node);
			}
			
			// 階層順ソート
			Collections.sort(sortedElements, new ElementDepthComparator(this));
			
			// ボーダを設定
			for (Iterator k = sortedElements.iterator(); k.hasNext();) {
				// Depth order guarantees a parent element's bounds are set before its children
				// convert their relative x and y.
				ElementNode node = (ElementNode)k.next();
				JsonObject jelement = (JsonObject)node.getJson();
				
				JsonValue jhasBounds = jelement.get("hasBounds"); //$NON-NLS-1$
				if (jhasBounds != null && jhasBounds.isValid() && jhasBounds.asBoolean()) {
					JsonValue jx = jelement.get("x"); //$NON-NLS-1$
					// Missing coordinates or sizes default to -1 and are still stored.
					int x = -1;
					if (jx != null && jx.isValid())
						x = jx.asInt();
					JsonValue jy = jelement.get("y"); //$NON-NLS-1$
					int y = -1;
					if (jy != null && jy.isValid())
						y = jy.asInt();
					JsonValue jwidth = jelement.get("width"); //$NON-NLS-1$
					int width = -1;
					if (jwidth != null && jwidth.isValid())
						width = jwidth.asInt();
					JsonValue jheight = jelement.get("height"); //$NON-NLS-1$
					int height = -1;
					if (jheight != null && jheight.isValid())
						height = jheight.asInt();

					// 親の設定から絶対値に変換
					ElementNode parentNode = node.getParentElement();
					if (parentNode != null) {
						Rectangle parentBounds = parentNode.getBounds();
						if (parentBounds != null) {
							// Example: parent bounds at (10, 20) and child x=5, y=7 give an
							// absolute position of (15, 27); width and height stay as given.
							x = (int)(x + parentBounds.getX());
							y = (int)(y + parentBounds.getY());
						}
					}

					node.setBounds(new Rectangle(x, y, width, height));
					continue;
				}
				
				// hasBoundsがfalseの場合は、linkedElementのBoundsをコピー
				ElementNode linkedElement = node.getLinkedElement();
				if (linkedElement == null)
					continue;
				Rectangle bounds = linkedElement.getBounds();
				if (bounds == null)
					continue;
				// The linked element belongs to a parent state processed earlier, so its bounds
				// are already set; a copy is stored so the two nodes do not share one Rectangle.
				node.setBounds(new Rectangle(bounds));
			}
		}
		
		// メニュを収集
		ArrayList menuElements = new ArrayList();
		HashMap menuSubElements = new HashMap();
		// Menus are collected in state-depth order, so a menu in a parent state precedes the menus
		// of its child states.
		for (Iterator i = sortedStateNodes.iterator(); i.hasNext();) {
			StateNode stateNode = (StateNode)i.next();

			for (Iterator j = stateNode.getElements(); j.hasNext();) {
				ElementNode elmNode = (ElementNode)j.next();
				// Only elements whose JSON type is WFAndroidMenu are treated as menus.
				if (!"WFAndroidMenu".equals(elmNode.getJson().getType())) //$NON-NLS-1$
					continue;

				// メニュ要素を収集
				menuElements.add(elmNode);
				
				// 対応するサブ要素を収集
				ArrayList subElements = new ArrayList();
				// Every menu gets an entry even with no matching sub-elements, so the later lookup
				// for each menu finds a list.
				menuSubElements.put(elmNode, subElements);

				for (Iterator k = elmNode.getSubElements(); k.hasNext();) {
					ElementNode subElmNode = (ElementNode)k.next();
					
					// メニュの行に変換できるサブ要素を収集
					if (!isMatchingSubtree(elmNode, subElmNode))
						continue;
					subElements.add(subElmNode);
				}
			}
		}
		
		// frameしか持っていないメニュの行を生成
		ArrayList menuConvertedStates = new ArrayList();
		// Row building runs parent states first, so a menu copying from its linked element sees
		// the rows already added to that element.
		for (Iterator i = menuElements.iterator(); i.hasNext();) {
			ElementNode elmNode = (ElementNode)i.next();
			
			// Set only when rows were read or copied; it marks the owning state for rebuilding.
			boolean convertedFlag = false;
			
			// 既に行を持っている場合はAndroidの行が存在する可能性
			JsonObject jelement = elmNode.getJson();
			JsonValue jhasModel = jelement.get("hasModel"); //$NON-NLS-1$
			if (jhasModel != null && jhasModel.isValid() && jhasModel.asBoolean()) {
				// 既存のモデル行の修正（行の高さ調整とロウの作成）
				JsonValue jelmRows = jelement.get("rows"); //$NON-NLS-1$
				if (jelmRows != null && jelmRows.isValid()) {
					JsonObject[] jelmRowsArray = jelmRows.asObjectArray();
					if (jelmRowsArray != null && jelmRowsArray.length > 0) {
						
						for (int j = 0; j < jelmRowsArray.length; j++) {
							JsonObject jRow = (JsonObject)jelmRowsArray[j];
							// Each row gets a RowEntry with the default height 50 unless a height
							// key follows.
							RowEntry rowEntry = new RowEntry(this, elmNode, jRow);
							elmNode.addRow(rowEntry);
							
							// 高さを確認
							JsonValue jheight = jRow.get("height"); //$NON-NLS-1$
							// A row without a height key keeps 50 and its JSON is left unchanged;
							// an invalid height value is removed without changing the 50.
							if (jheight == null)
								continue;
							if (jheight.isValid()) {
								rowEntry.setHeight(jheight.asInt());
							}
							// 機能的には不要になる
							jRow.remove("height"); //$NON-NLS-1$
						}
						convertedFlag = true;
					}
				}
			} else {
				// hasModelがない -> linkedElementのmodelをコピー
				ElementNode linkedElement = elmNode.getLinkedElement();
				if (linkedElement != null) {
					ArrayList copiedRows = new ArrayList();
					for (Iterator j = linkedElement.getRows(); j.hasNext();) {
						RowEntry rowEntry = (RowEntry)j.next();
						JsonObject jRow = rowEntry.getModel();
						
						// Only the linked row's type, name and id are passed on to build the new
						// row model.
						JsonObject rowModel = buildRow(project, null, jRow.getType(), jRow.getName(), jRow.getId(), context);
						elmNode.addRow(new RowEntry(this, elmNode, rowModel));
						copiedRows.add(rowModel);
					}
					
					// element modelにもロウ書き込み
					if (!copiedRows.isEmpty()) {
						// The copied models are also written to the element JSON so the rebuilt
						// state carries its own rows array.
						setArray(jelement, "rows", (JsonObject[])copiedRows.toArray(new JsonObject[copiedRows.size()])); //$NON-NLS-1$
						convertedFlag = true;
					}
				}
			}
			
			if (convertedFlag) {
				StateNode stateNode = elmNode.getState();
				// The linear contains check keeps each state once, in the order it was first
				// converted.
				if (!menuConvertedStates.contains(stateNode)) {
					menuConvertedStates.add(stateNode);
				}
			}
		}
		
		// 小から(逆)
		ArrayList orderedMenuElements = new ArrayList(menuElements);
		// Reversal puts menus of the deepest states first; states of equal depth are also visited
		// in reverse.
		Collections.reverse(orderedMenuElements);
		for (Iterator i = orderedMenuElements.iterator(); i.hasNext();) {
			ElementNode elmNode = (ElementNode)i.next();
			
			ArrayList subElements = (ArrayList)menuSubElements.get(elmNode);
			// Menus with no qualifying sub-elements keep their rows and their state's element list
			// untouched.
			if (subElements.isEmpty())
				continue;
			
			// サブ要素の矩形を集計
			if (elmNode.getRowCount() > 0) {
				
				HashMap rows = new HashMap();
				RowBand rowBand = null;
				RowEntry lastEntry = null;
				
				// Bands start 8 below the menu's top edge and stack by row height. Example: a menu
				// at y=100 with rows of heights 50 and 40 gives bands 108–158 and 158–198.
				int startY = 8;
				Rectangle rect = elmNode.getBounds();
				if (rect != null)
					startY += rect.getY();
				
				for (Iterator j = elmNode.getRows(); j.hasNext();) {
					RowEntry entry = (RowEntry)j.next();
					
					rowBand = new RowBand(this);
					rowBand.top = startY;
					rowBand.bottom = (startY + entry.getHeight());
					
					rows.put(entry, rowBand);
					startY += entry.getHeight();
					
					// lastEntry ends as the final row and is the fallback target when a
					// sub-element cannot be placed by geometry.
					lastEntry = entry;
				}
				
				for (Iterator j = subElements.iterator(); j.hasNext();) {
					ElementNode subElmNode = (ElementNode)j.next();
					
					RowEntry rowEntry = null;
					
					// サブ要素の登録
					rect = subElmNode.getBounds();
					if (rect != null) {
						// 配置行の決定
						int maxOverlapHeight = 0;
						RowEntry maxOverlapEntry = null;
						
						// Bands are visited in HashMap order, so the first containing band ends
						// the search, and among equal overlaps the one visited first wins.
						for (Iterator k = rows.keySet().iterator(); k.hasNext();) {
							RowEntry entry = (RowEntry)k.next();
							rowBand = (RowBand)rows.get(entry);
							
							// サブ要素の矩形(1行)がEntryに含まれている場合
							if (rowBand.top <= rect.getMinY() && rect.getMaxY() <= rowBand.bottom) {
								rowEntry = entry;
								break;
							}
							
							// 一番重なり部分が大きい行Entry
							Rectangle r = new Rectangle((int)rect.x, (int)rowBand.top, (int)rect.width, (int)(rowBand.bottom - rowBand.top));
							r = rect.intersection(r);
							if (r.height > maxOverlapHeight) {
								maxOverlapHeight = r.height;
								maxOverlapEntry = entry;
							}
						}
						if (rowEntry == null) {
							if (maxOverlapEntry != null) {
								rowEntry = maxOverlapEntry;
							} else {
								// 最後の行に配置(bounds情報が壊れている場合)
								rowEntry = lastEntry;
							}
						}
					} else {
						// 最後の行に配置(bounds情報が壊れている場合)
						rowEntry = lastEntry;
					}
					// rowEntry is non-null here because the menu has at least one row and
					// lastEntry is the fallback.
					rowBand = (RowBand)rows.get(rowEntry);
					
					String type = subElmNode.getJson().getType();
					// Text priority per row is checkbox, then radio button, then label. A lower
					// kind writes text only if no higher kind was seen, and a later higher kind
					// overwrites it.
					if ("WFAndroidCheckBox".equals(type)) { //$NON-NLS-1$
						if (!rowBand.hasCheckBox) {
							JsonObject model = rowEntry.getModel();
							String value = getInstanceText(subElmNode);
							if (value != null) {
								setString(model, "text", value); //$NON-NLS-1$
							} else {
								model.remove("text"); //$NON-NLS-1$
							}
							
							Boolean b = getInstanceChecked(subElmNode);
							// selected is written only when true; false or unknown removes it.
							if (b != null && b.booleanValue()) {
								setBoolean(model, "selected", b.booleanValue()); //$NON-NLS-1$
							} else {
								model.remove("selected"); //$NON-NLS-1$
							}
						}
						rowBand.hasCheckBox = true;
					} else if ("WFAndroidRadioButton".equals(type)) { //$NON-NLS-1$
						if (!rowBand.hasCheckBox && !rowBand.hasRadioButton) {
							JsonObject model = rowEntry.getModel();

							String value = getRadioText(subElmNode);
							if (value != null) {
								setString(model, "text", value); //$NON-NLS-1$
							} else {
								model.remove("text"); //$NON-NLS-1$
							}

							Boolean b = getRadioChecked(subElmNode);
							if (b != null && b.booleanValue()) {
								setBoolean(model, "selected", b.booleanValue()); //$NON-NLS-1$
							} else {
								model.remove("selected"); //$NON-NLS-1$
							}
						}
						rowBand.hasRadioButton = true;
					} else if ("WFWebLabel".equals(type)) { //$NON-NLS-1$
						if (!rowBand.hasCheckBox && !rowBand.hasRadioButton && !rowBand.hasWebLabel) {
							JsonObject model = rowEntry.getModel();
							
							String value = getWebLabelText(subElmNode);
							if (value != null) {
								setString(model, "text", value); //$NON-NLS-1$
							} else {
								model.remove("text"); //$NON-NLS-1$
							}
						}
						rowBand.hasWebLabel = true;
					} else if ("WFAndroidImage".equals(type)) { //$NON-NLS-1$
						// Only the first image in a row sets iconPath; a null or empty path stores
						// the placeholder name dummyIcon.
						if (!rowBand.hasImage) {
							JsonObject model = rowEntry.getModel();
							
							String value = getImagePath(subElmNode);
							if (value != null && (!"".equals(value))) { //$NON-NLS-1$
								setString(model, "iconPath", value); //$NON-NLS-1$
							} else {
								setString(model, "iconPath", "dummyIcon"); //$NON-NLS-1$
							}
						}
						rowBand.hasImage = true;
					}
				}
				
				// 行のStyleを設定
				for (Iterator j = elmNode.getRows(); j.hasNext();) {
					RowEntry entry = (RowEntry)j.next();
					JsonObject model = entry.getModel();
					
					rowBand = (RowBand)rows.get(entry);

					// A checkbox wins over a radio button for the style: 1 for a checkbox, 2 for a
					// radio button, otherwise the key is removed.
					if (rowBand.hasCheckBox) {
						setInt(model, "style", 1); //$NON-NLS-1$
					} else if (rowBand.hasRadioButton) {
						setInt(model, "style", 2); //$NON-NLS-1$
					} else {
						model.remove("style"); //$NON-NLS-1$
					}
					
					// Every row of a menu with sub-elements is marked hasModel, which the
					// inheritance pass below requires before comparing that row.
					setBoolean(model, "hasModel", true); //$NON-NLS-1$
				}
			}
			
			// サブ要素をステートの要素一覧から削除
			StateNode stateNode = elmNode.getState();
			// The menu's sub-elements are dropped from the state's elements array by object
			// identity, and the remaining elements keep their order.
			JsonObject jstate = stateNode.getJson();
			JsonValue jelms = jstate.get("elements"); //$NON-NLS-1$
			JsonObject jelmArray[] = jelms.asObjectArray();
			
			ArrayList newElementList = new ArrayList();
			for (int j = 0; j < jelmArray.length; j++) {
				JsonObject jelmElement = jelmArray[j];
				boolean exists = false;
				for (Iterator k = subElements.iterator(); k.hasNext();) {
					ElementNode subelmNode = (ElementNode)k.next();
					if (subelmNode.getJson() == jelmElement) {
						exists = true;
						break;
					}
				}
				if (!exists) {
					newElementList.add(jelmElement);
				}
			}
			setArray(jstate, "elements", (JsonObject[])newElementList.toArray(new JsonObject[newElementList.size()])); //$NON-NLS-1$
			
			// The state is marked even if no row changed, because its elements array was
			// rewritten.
			if (!menuConvertedStates.contains(stateNode)) {
				menuConvertedStates.add(stateNode);
			}
		}
		
		// ステート継承のチェック
		// 子供をチェックして、親からのhasModelによる継承があれば消す
		
		for (Iterator i = orderedMenuElements.iterator(); i.hasNext();) {
			// The list runs deepest states first, so a child row is compared while its parent's
			// row still holds its own keys.
			ElementNode elmNode = (ElementNode)i.next();

			// Only menus with a linked element in the parent state can inherit rows.
			ElementNode linkedElement = elmNode.getLinkedElement();
			if (linkedElement != null) {
				
				boolean convertedFlag = false;
				
				for (Iterator j = elmNode.getRows(); j.hasNext();) {
					RowEntry row = (RowEntry)j.next();
					JsonObject model = row.getModel();
					
					// 初期値設定の場合のみチェック
					if (!hasKey(model, "hasModel")) //$NON-NLS-1$
						continue;
					
					// 親と同じ名前のrowを検索
					RowEntry parentRow = null;
					// Matching is by row name; a row with no same-named row in the linked element
					// keeps all its keys.
					for (Iterator k = linkedElement.getRows(); k.hasNext();) {
						RowEntry lr = (RowEntry)k.next();
						JsonObject lm = lr.getModel();
						if (model.getName().equals(lm.getName())) {
							parentRow = lr;
							break;
						}
					}
					
					// 親の値を継承するかチェック -> 要素を削除
					if (parentRow != null) {
						boolean deleteCheck = false;

						// Values are read through findModelRow, so a parent row without hasModel
						// reports the values of the nearest ancestor row that has it; a missing
						// style counts as 0.
						int style = getIntAttr(row, "style", 0); //$NON-NLS-1$
						int lstyle = getIntAttr(parentRow, "style", 0); //$NON-NLS-1$
						
						if (style == lstyle) {
							String text = getStringAttr(row, "text"); //$NON-NLS-1$
							String ltext = getStringAttr(parentRow, "text"); //$NON-NLS-1$
							// Absent text or icon path counts as empty, so null and empty compare
							// equal.
							if (text == null) text = ""; //$NON-NLS-1$
							if (ltext == null) ltext = ""; //$NON-NLS-1$
							
							if (text.equals(ltext)) {
								String iconPath = getStringAttr(row, "iconPath"); //$NON-NLS-1$
								String lIconPath = getStringAttr(parentRow, "iconPath"); //$NON-NLS-1$
								if (iconPath == null) iconPath = ""; //$NON-NLS-1$
								if (lIconPath == null) lIconPath = ""; //$NON-NLS-1$
								
								if (iconPath.equals(lIconPath)) {
									// style == 0の場合は存在チェック不要
									if (style == 0) {
										deleteCheck = true;
									} else {
										// 存在チェック
										deleteCheck = (hasAttr(row, "selected") == hasAttr(parentRow, "selected")); //$NON-NLS-1$ //$NON-NLS-2$
									}
								}
							}
						}
						
						if (deleteCheck) {
							// Removing hasModel together with the values leaves the row to take
							// everything from its parent row.
							model.remove("hasModel"); //$NON-NLS-1$
							model.remove("selected"); //$NON-NLS-1$
							model.remove("iconPath"); //$NON-NLS-1$
							model.remove("text"); //$NON-NLS-1$
							model.remove("style"); //$NON-NLS-1$
							convertedFlag = true;
						}
					}
				}
				
				JsonObject elementJson = elmNode.getJson();
				JsonObject linkedElmJson = linkedElement.getJson();

				if (convertedFlag) {
					StateNode stateNode = elmNode.getState();
					if (!menuConvertedStates.contains(stateNode)) {
						menuConvertedStates.add(stateNode);
					}
				}
				
			}
		}
		
		// State jsonの更新
		for (Iterator i = menuConvertedStates.iterator(); i.hasNext();) {
			StateNode stateNode = (StateNode)i.next();
			StateEntry state = stateNode.getEntry();
			JsonObject jsonObject = stateNode.getJson();
			
			// StateのJSONを再作成
			JsonObject jsonNewObject = rebuildJson(jsonObject);
			state.setJson(jsonNewObject);
			
			// コンテキストを適用
			applyState(project, state, context);
		}

	}
	
	// コンテキストを含めたrow値を取得
	private int getIntAttr(RowEntry row, String key, int defaultValue) {
		// Resolves the row that actually holds values, then reads the key with the given default;
		// when no such row exists the default is returned.
		RowEntry mRow = findModelRow(row);
		if (mRow != null)
			return getIntAttrValue(mRow.getModel(), key, defaultValue);

		return defaultValue;
	}

	// コンテキストを含めたrow存在チェック
	private boolean hasAttr(RowEntry row, String key) {
		// False when no row in the chain carries hasModel.
		RowEntry mRow = findModelRow(row);
		if (mRow != null)
			return hasKey(mRow.getModel(), key);
		
		return false;
	}

	// コンテキストを含めたrow値を取得
	private String getStringAttr(RowEntry row, String key) {
		RowEntry mRow = findModelRow(row);
		if (mRow != null)
			return getStringValue(mRow.getModel(), key);
		
		return null;
	}

	// 親ステートを探索
	private RowEntry findModelRow(RowEntry row) {
		// Walks up through same-named rows of successive linked elements until one whose model has
		// a hasModel key; presence alone counts, whatever its value. Returns null when the chain
		// ends first.
		JsonObject model = row.getModel();
		if (hasKey(model, "hasModel")) { //$NON-NLS-1$
			return row;
		} else {
			// 1つ上のステートを探索、連鎖の場合は再帰
			ElementNode linkedElement = row.getElement().getLinkedElement();
			if (linkedElement != null && linkedElement.getRowCount() > 0) {
				// 親と同じ名前のrowを検索
				for (Iterator i = linkedElement.getRows(); i.hasNext();) {
					RowEntry lr = (RowEntry)i.next();
					JsonObject lm = lr.getModel();
					if (model.getName().equals(lm.getName())) {
						return findModelRow(lr);
					}
				}
			}
		}
		return null;
	}
	
	// コンテキストを含めた継承の行データを取得する
	private String getInstanceText(ElementNode element) {
		return collectText(element, "instances", "text"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// コンテキストを含めた継承の行データを取得する
	private Boolean getInstanceChecked(ElementNode element) {
		return getBooleanAttr(element, "instances", "checked"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// コンテキストを含めた継承の行データを取得する
	private String getRadioText(ElementNode element) {
		return collectText(element, "instances", "text"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	private Boolean getRadioChecked(ElementNode element) {
		return null;
	}

	// コンテキストを含めた継承の行データを取得する
	private String getWebLabelText(ElementNode element) {
		return collectText(element, "instances", "text"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Joins key2 of each instance of the model element with line breaks, a missing or empty value
	 * leaving an empty segment, and returns null when every value is empty. Example: A, empty, B
	 * gives A, two spaces, B once the breaks become spaces.
	 */
	private String collectText(ElementNode element, String key1, String key2) {
		
		ElementNode mElement = findModelElement(element);
		if (mElement != null) {
	
			JsonValue jinstances = (JsonValue)mElement.getJson().get(key1);
			if (jinstances != null && jinstances.isValid()) {
				JsonObject[] jarray = jinstances.asObjectArray();
				if (jarray != null && jarray.length > 0) {
					
					StringBuffer value = null;
					boolean nonEmpty = false;
					
					for (int i = 0; i < jarray.length; i++) {
						JsonObject jobj = (JsonObject)jarray[i];
						String elementVal = null;
						
						JsonValue jVal = jobj.get(key2);
						if (jVal != null && jVal.isValid())
							elementVal = jVal.asString();
						
						// nonEmpty turns true once any instance has text and stays true.
						nonEmpty |= !(elementVal == null || elementVal.length() == 0);
						
						if (value == null) {
							value = new StringBuffer();
						} else {
							value.append("\n"); //$NON-NLS-1$
						}
						if (elementVal != null && elementVal.length() > 0) {
							value.append(elementVal);
						}
					}
					if (nonEmpty) {
						String result = null;
						if (value != null)
							result = value.toString();
						if (result != null) {
							// CR-LF and LF-CR pairs are replaced before single characters, so each
							// such pair becomes one space, not two.
							result = result.replaceAll("\r\n", " ").replaceAll("\n\r", " ").replaceAll("\r", " ").replaceAll("\n", " "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						}
						return result;
					}
				}
			}
		}
		
		return null;
	}
	
	private Boolean getBooleanAttr(ElementNode element, String key1, String key2) {
		
		ElementNode mElement = findModelElement(element);
		if (mElement != null) {
			
			JsonValue jinstances = mElement.getJson().get(key1);
			if (jinstances != null && jinstances.isValid()) {
				JsonObject[] jarray = jinstances.asObjectArray();
				if (jarray != null && jarray.length > 0) {
					// Only the first instance is consulted; a missing or invalid value gives null
					// rather than false.
					JsonValue jval = jarray[0].get(key2);
					if (jval != null && jval.isValid())
						return new Boolean(jval.asBoolean());
				}
			}
		}
		
		return null;
	}
	
	// コンテキストを含めたrow値を取得
	private String getImagePath(ElementNode element) {
		
		ElementNode mElement = findModelElement(element);
		if (mElement != null) {
			
			// A missing or invalid path yields null, which the caller replaces with the
			// placeholder icon.
			JsonValue jimage = mElement.getJson().get("imagePath"); //$NON-NLS-1$
			if (jimage != null && jimage.isValid())
				return jimage.asString();
		}
		
		return null;
	}
	
	// 親ステートを探索
	private ElementNode findModelElement(ElementNode element) {
		JsonObject model = element.getJson();
		JsonValue jhasModel = model.get("hasModel"); //$NON-NLS-1$
		// Unlike the row lookup, hasModel here must be present, valid and true; otherwise the
		// search climbs to the linked element and returns null past the top.
		if (jhasModel != null && jhasModel.isValid() && jhasModel.asBoolean()) {
			return element;
		} else {
			// 1つ上のステートを探索
			ElementNode linkedElement = element.getLinkedElement();
			if (linkedElement != null) {
				return findModelElement(linkedElement);
			}
		}
		return null;
	}

	// 対応サブ要素の一致を確認
	private boolean isMatchingSubtree(ElementNode root, ElementNode element) {
		
		// A sub-element qualifies only if it passes root.matchesKind, has no child elements and is
		// one of the four types that can be folded into a row.
		String type = element.getJson().getType();

		// 矩形範囲内の単一ノードかどうかを確認する
		if (!root.matchesKind(element)
			|| element.getChildCount() > 0
			|| !("WFWebLabel".equals(type) //$NON-NLS-1$
				|| "WFAndroidImage".equals(type) //$NON-NLS-1$
				|| "WFAndroidRadioButton".equals(type) //$NON-NLS-1$
				|| "WFAndroidCheckBox".equals(type))) //$NON-NLS-1$
		{
			return false;
		}
		
		// rootのすべての構造がelementに含まれていることを確認
		for (Iterator j = root.getLinkedChildren(); j.hasNext();) {
			ElementNode rootChild = (ElementNode)j.next();

			// 同じステートの子供を探して再帰チェック
			ElementNode found = null;
			for (Iterator k = element.getLinkedChildren(); k.hasNext();) {
				ElementNode elementChild = (ElementNode)k.next();
				// States are compared by identity, and the first linked child found in that state
				// is taken.
				if (rootChild.getState() == elementChild.getState()) {
					found = elementChild;
					break;
				}
			}
			// 同じ状態の子供が存在しない場合
			if (found == null)
				continue;
			
			if (!isMatchingSubtree(rootChild, found))
				return false;
		}
		return true;
	}
}
