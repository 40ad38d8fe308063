package app.ui;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * An A3 integration abstract class.
 * 
 */
public abstract class AbstractA3Integration implements Integration {
	
	/**
	 * The path prefix.
	 */
	protected static final String folderPrefix = "a3/";



	/**
	 * The mapping file.
	 */
	private static final String mappingsFilePath = new StringBuffer(folderPrefix)
			.append("requirementMappings.xml").toString();
	
	private static final String projectIdTag = "projectId";

	private static final String urlTag = "url";

	private static final String requirementMappingsTag = "RequirementMappings";

	private static final String requirementMappingTag = "RequirementMapping";

	private static final String modelIdTag = "modelId";

	private static final String a3IdTag = "a3Id";

	private static final String artifactMappingsTag = "ArtifactMappings";

	private static final String artifactMappingTag = "ArtifactMapping";

	private static final String diagramIdTag = "diagramId";

	private A3Context store = new A3Context();



	/**
	 * Gets the integration context.
	 * 
	 * @return the integration context
	 */
	protected A3Context getStore() {
		return store;
	}

	
	
	/**
	 * Creates a new integration object.
	 */
	protected AbstractA3Integration() {
		A3Context.setHostCallbacks(new A3HostAdapter(this));
		
	}

	/**
	 * Gets the project ID.
	 * 
	 * @return the project ID
	 */
	public final String getProjectId() {
		return String.valueOf(store.getProject().getId());
	}

	/**
	 * Tests whether the object with the given ID is linked.
	 * 
	 * @param modelId
	 *            the model object ID
	 * @return true if linked; false otherwise
	 */
	public final boolean hasRequirement(String modelId) {
		return store.getController().findRequirement(modelId) != null;
	}

	/**
	 * Edits the requirement link for the given element.
	 * 
	 * @param parent
	 *            the parent component
	 * @param modelContext
	 *            the model context
	 * @param element
	 *            the model element
	 * @param modelId
	 *            the element's ID
	 * @param link
	 *            the link (nullable)
	 */
	public void saveRequirementLink(java.awt.Component parent,
			ModelContext2 modelContext, ModelElement element, String modelId,
			app.ui.RequirementLink link) {
		RequirementMapping mapping;
		if (link != null) {
			mapping = new RequirementMapping();
			mapping.setA3Id(link.getA3Id());
			mapping.setModelId(link.getModelId());
			mapping.setUrl(link.getUrl());
		} else {
			mapping = null;
		}
		LinkEditor.edit(parent, modelContext, element, modelId, mapping);
	}

	/**
	 * Imports the given list of model elements into the A3 server as
	 * requirements.
	 * 
	 * @param selection
	 *            the requirements selection
	 */
	protected final void importRequirements(ModelElement[] selection) {
		ClientProcessController processController = store.getController();
		if (processController != null) {

			boolean dirty = false;
			Integer projectIndex = processController.selectProject();

			ModelContext2 modelContext;
			MappingCache cache;
			{
				cache = new MappingCache(this);
				Workbench v = AppContext.getInstance().getWorkbench();
				modelContext = v.getProjectContext();
				loadMappings(cache, modelContext);
			}

			/**
			 * Update the project id if necessary.
			 */
			{
				// The project index is stored as text, with -1 standing for "no project chosen"; a
				// cancelled selection still rewrites the cached id to "-1" and marks the mappings
				// dirty.
				String newProjectId = String.valueOf(projectIndex == null ? -1
						: projectIndex.intValue());
				if (!newProjectId.equals(cache.getProjectId())) {
					cache.setProjectId(newProjectId);
					dirty = true;
				}
			}

			// With no project selected nothing is created on the server, but a changed project id
			// alone is still saved below.
			if (projectIndex != null) {
				for (int i = 0; i < selection.length; ++i) {
					VpRequirement data = new VpRequirement();

					ModelElement element = selection[i];
					data.setName(element.getNickname());
					String documentation = DocumentationUtil
							.getDocumentation(element);
					data.setDocumentation(documentation);
					data.setId(element.getId());

					A3Requirement req = processController.createRequirement(
							projectIndex.intValue(), data);
					if (req != null) {
						String modelId = req.getId();
						// Mappings are looked up by the id the server returned, so a second import
						// of the same element updates the existing mapping instead of adding a
						// duplicate.
						RequirementMapping reqMapping = cache
								.findRequirementMappingById(modelId);
						if (reqMapping == null) {
							reqMapping = new RequirementMapping();
							reqMapping.setModelId(modelId);
							cache.addRequirementMapping(reqMapping);
						}
						reqMapping.setA3Id(String.valueOf(req.getNumericId()));
						reqMapping.setUrl(req.getUrl());
						// Any successful creation forces a save, even when the stored A3 id and
						// URL come out unchanged.
						dirty = true;
					}
				}
			}

			/**
			 * Save the mappings if necessary.
			 */
			if (dirty) {
				saveMappings(cache, modelContext);
			}
		}
	}

	/**
	 * Updates the selected requirements after checking for differences.
	 * 
	 * @param selection
	 *            the selection
	 */
	public final boolean updateRequirements(ModelElement[] selection) {
		// Starts true and turns false as soon as the user declines one difference dialog; the
		// remaining elements are still processed.
		boolean result = true;

		ClientProcessController processController = store.getController();
		if (processController != null) {
			boolean dirty = false;
			Workbench workbench = AppContext.getInstance().getWorkbench();
			Integer projectIndex = null;

			MappingCache cache = null;
			ModelContext2 modelContext = null;

			// Read from the comparator once, on the first element that has a difference, then
			// reused for the rest of the selection.
			Boolean autoApply = null;
			for (int i = 0; i < selection.length; ++i) {
				ModelElement element = selection[i];
				if (element != null) {
					boolean changed = false;
					String modelId = element.getId();
					A3Requirement a3rec = processController
							.findRequirement(modelId);
					A3Requirement newa3rec = null;
					if (a3rec == null) {
						/**
						 * Create the project id if not created.
						 */
						if (projectIndex == null) {
							projectIndex = processController.selectProject();

							cache = new MappingCache(this);
							modelContext = workbench.getProjectContext();
							loadMappings(cache, modelContext);

							/**
							 * Update the project id if necessary.
							 */
							{
								String newProjectId = String
										.valueOf(projectIndex == null ? -1
												: projectIndex.intValue());
								if (!newProjectId.equals(cache.getProjectId())) {
									cache.setProjectId(newProjectId);
									changed = true;
								}
							}
						}

						if (projectIndex != null) {
							VpRequirement model = toRequirementData(element);

							A3Requirement newReq = processController
									.createRequirement(projectIndex.intValue(),
											model);
							newa3rec = newReq;
						}

					} else {

						/**
						 * We calculate the differences by comparing the data.
						 */
						final RequirementComparator comparator = new RequirementComparator();
						final VpRequirement model = toRequirementData(element);
						final RequirementDifference diff = comparator.compare(
								model, a3rec);
						java.awt.Component parent = workbench.getWindow();
						if (diff == null) {
							Messages messages = Messages.getInstance();
							DialogUtil.showMessage(parent, messages
									.getString("No difference found."));
						} else {
							/**
							 * Popup a dialog. If the result OK or Apply to all
							 * then apply the differences.
							 */
							if (autoApply == null) {
								autoApply = new Boolean(comparator
										.isAutoApply(processController));
							}

							// A dialog result of 0 is taken as acceptance; any other result leaves
							// the model untouched and clears the overall result.
							if (0 == DialogRunner.run(parent,
									new DifferenceDialog(diff, true, autoApply
											.booleanValue()))) {
								comparator.applyDifference(model, diff);
								Boolean changedModel;
								// With auto-apply the whole requirement is sent; otherwise only
								// the name is updated on the server.
								if (autoApply.booleanValue()) {
									changedModel = processController
											.updateRequirement(model);
								} else {
									changedModel = processController
											.updateRequirementName(modelId,
													model.getName());
								}
								if (changedModel != null
										&& changedModel.booleanValue()) {
									// Only a confirmed server change causes the mapping to be
									// refreshed below.
									newa3rec = a3rec;
								}
							} else {
								result &= false;
							}
						}
					}

					// The cache is null when every element in the selection was already linked, so
					// updates of existing requirements never rewrite the mapping file.
					if (newa3rec != null && cache != null) {
						String newModelId = newa3rec.getId();
						RequirementMapping reqMapping = cache
								.findRequirementMappingById(newModelId);
						if (reqMapping == null) {
							reqMapping = new RequirementMapping();
							reqMapping.setModelId(newModelId);
							cache.addRequirementMapping(reqMapping);
						}
						reqMapping
								.setA3Id(String.valueOf(newa3rec.getNumericId()));
						reqMapping.setUrl(newa3rec.getUrl());
						changed = true;
					}
					dirty |= changed;
				}
			}
			if (dirty) {
				// Reached only when a change was recorded, which implies the cache and context
				// were loaded above.
				saveMappings(cache, modelContext);
			}
		}
		return result;
	}

	/**
	 * Tests whether there are pending changes to the given elements.
	 * 
	 * @param selection
	 *            the selection
	 * @return true if there are pending changes; false otherwise
	 */
	public final boolean hasPendingChanges(ModelElement[] selection) {
		ClientProcessController processController = store.getController();
		if (processController != null) {

			// An unlinked element counts as a pending change, so the first one ends the scan with
			// true.
			for (int i = 0; i < selection.length; ++i) {
				Object obj = selection[i];
				if (obj instanceof ModelElement) {
					ModelElement element = (ModelElement) obj;
					A3Requirement a3Req = processController
							.findRequirement(element.getId());
					// Any element with no server requirement returns true at once, before any
					// comparison.
					if (a3Req == null) {
						return true;
					}
					VpRequirement model = toRequirementData(element);
					final RequirementComparator comparator = new RequirementComparator();
					if (comparator.hasDifference(model, a3Req)) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Pushes the changes in the model to the A3 server.
	 * 
	 * @param selection
	 *            the model selection
	 */
	public final boolean pushRequirementChanges(ModelElement[] selection) {
		boolean result = true;
		final ClientProcessController processController = store.getController();

		if (processController != null) {
			final Workbench workbench = AppContext.getInstance().getWorkbench();
			Boolean autoApply = null;
			for (int i = 0; i < selection.length; ++i) {
				final ModelElement element = selection[i];
				if (element != null) {
					A3Requirement a3Req = processController
							.findRequirement(element.getId());
					if (a3Req != null) {
						RequirementComparator comparator = new RequirementComparator();
						VpRequirement vpReq = toRequirementData(element);
						// Uses the push-direction comparison; accepted differences are applied to
						// the local model element, not sent to the server.
						RequirementDifference diff = comparator.compare(
								vpReq, a3Req);
						java.awt.Component parent = workbench.getWindow();
						if (diff == null) {
							Messages messages = Messages.getInstance();
							DialogUtil.showMessage(parent, messages
									.getString("No difference found."));
						} else {
							/**
							 * Popup a dialog. If the result OK or Apply to all
							 * then apply the differences.
							 */
							if (autoApply == null) {
								autoApply = new Boolean(comparator
										.isAutoApply(processController));
							}

							if (0 == DialogRunner.run(parent,
									new DifferenceDialog(diff, false, autoApply
											.booleanValue()))) {
								comparator.applyToModel(element, diff);
							} else {
								result &= false;
							}
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * Tests whether there is pending changes to be pushed.
	 * 
	 * @param selection
	 *            the model element selection
	 * @return true if have; false otherwise
	 */
	public final boolean hasPendingPushChanges(ModelElement[] selection) {
		final ClientProcessController processController = store.getController();
		if (processController != null) {
			for (int i = 0; i < selection.length; ++i) {
				final ModelElement element = selection[i];
				if (element == null) {
					continue;
				}

				A3Requirement a3Req = processController.findRequirement(element
						.getId());
				if (a3Req != null) {
					VpRequirement vpReq = toRequirementData(element);
					RequirementComparator comparator = new RequirementComparator();
					if (comparator.hasPushDifference(vpReq, a3Req)) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Builds the comparison snapshot of an element: name, documentation, id and its tagged values.
	 */
	private VpRequirement toRequirementData(ModelElement element) {
		VpRequirement model = new VpRequirement();

		model.setName(element.getNickname());
		String documentation = DocumentationUtil.getDocumentation(element);
		model.setDocumentation(documentation);

		model.setId(element.getId());

		TaggedValues taggedValues = (TaggedValues) element
				.getModelPropertyAsCompositeMetaModelElement("taggedValues");
		if (taggedValues != null) {
			if (taggedValues != null) {
				ModelElement[] aTaggedValues = taggedValues
						.toChildrenArray("TaggedValue");
				if (aTaggedValues != null) {
					boolean hasSeenId = false;
					boolean hasSeenText = false;
					for (int k = 0, c = aTaggedValues.length; k < c; ++k) {
						TaggedValue atv = (TaggedValue) aTaggedValues[k];

						boolean ignoreTag = false;

						String tvName = atv.getName();
						String tvValue = atv.getStringValue();

						String[] possibleValues = null;

						// Only the first "ID" tag of type 0 or 4 is treated specially; its value
						// is replaced by the element's requirementID property.
						if (!hasSeenId && "ID".equals(tvName)
								&& (atv.getType() == 0 || atv.getType() == 4)) {
							hasSeenId = true;
							tvValue = element
									.getModelPropertyAsString("requirementID");
						} else if (!hasSeenText && "Text".equals(tvName)
								&& atv.getType() == 3) {
							hasSeenText = true;
							ignoreTag = true;
						} else if (atv.getType() == 2 /* enumeration */) {
							EnumerationType eType = atv.getEnumeration();
							if (eType != null) {
								possibleValues = eType.getLiterals();
							}
						}

						if (!ignoreTag) {
							VpTaggedValue taggedValue = new VpTaggedValue();
							taggedValue.setId(atv.getId());
							taggedValue.setName(tvName);

							taggedValue.setType(RequirementComparator
									.mapType(atv.getType()));
							taggedValue.setValue(tvValue);
							if (possibleValues != null) {
								for (int n = 0, nc = possibleValues.length; n < nc; ++n) {
									String avalue = possibleValues[n];
									VpEnumLiteral aliteral = new VpEnumLiteral();
									aliteral.setValue(avalue);
									taggedValue.addLiteral(aliteral);
								}
							}
							model.addTaggedValue(taggedValue);
						}
					}
				}
			}
		}
		return model;
	}

	/**
	 * Writes the whole cache to the mapping resource, replacing its contents, then saves the model
	 * context; a write failure is only logged and the context is saved anyway.
	 */
	private void saveMappings(final MappingCache cache,
			final ModelContext2 modelContext) {
		ResourceStore store = modelContext.getResourceStore();

		StoredResource mappingResource = store
				.getResource(mappingsFilePath);
		if (mappingResource == null) {
			mappingResource = store.createResource(mappingsFilePath);
		}
		try {
			OutputStream mappingOut = mappingResource.openOutputStream();
			if (mappingOut != null) {
				try {
					XmlElement tree = new XmlElement();
					SourceRef root = tree.getDocumentRoot().addChild("A3Project");

					// The project id written is the cache's (the one last chosen for these mappings);
					// the context's project index stands in while the cache has none.
					root.setAttribute(projectIdTag, cache.getProjectId() != null ? cache.getProjectId()
							: String.valueOf(this.store.getProjectIndex()));
					root.setAttribute(urlTag, cache.getUrl());
					{
						RequirementMapping[] aReqMappings = cache
								.getRequirementMappings();
						if (aReqMappings != null) {
							SourceRef reqMapNode = root
									.addChild(requirementMappingsTag);
							for (int i = 0, c_i = aReqMappings.length; i < c_i; ++i) {
								SourceRef reqNode = reqMapNode
										.addChild(requirementMappingTag);
								RequirementMapping mapping = aReqMappings[i];
								reqNode.setAttribute(modelIdTag, mapping
										.getModelId());
								reqNode.setAttribute(a3IdTag, mapping.getA3Id());
								reqNode.setAttribute(urlTag, mapping.getUrl());
							}
						}
					}

					{
						NamedEntry[] aArtifactMappings = cache
								.getArtifactMappings();
						if (aArtifactMappings != null) {
							SourceRef artMapNode = root
									.addChild(artifactMappingsTag);
							for (int i = 0, c_i = aArtifactMappings.length; i < c_i; ++i) {
								SourceRef artNode = artMapNode
										.addChild(artifactMappingTag);
								NamedEntry mapping = aArtifactMappings[i];
								artNode.setAttribute(diagramIdTag, mapping
										.getName());
								// The artifact A3 id is written as an integer, while requirement
								// A3 ids are written as strings.
								artNode.setIntAttribute(a3IdTag, mapping
										.getIndex());
								artNode.setAttribute(urlTag, mapping.getTitle());
							}
						}
					}

					tree.write(mappingOut, true);
				} finally {
					mappingOut.close();
				}
			}
		} catch (Exception e) {
			ErrorLog.log(e);
		}
		// Runs even if writing the mappings failed.
		modelContext.save();
	}

	/**
	 * Fills the cache from the mapping resource; a missing resource leaves the cache empty and any
	 * read or parse error is only logged.
	 */
	private void loadMappings(final MappingCache cache,
			final ModelContext2 context) {
		ResourceStore store = context.getResourceStore();
		StoredResource mappingFile = store.getResource(mappingsFilePath);
		if (mappingFile != null) {
			try {
				InputStream in = mappingFile.openInputStream();
				if (in != null) {
					try {
						XmlElement tree = new XmlElement();
						XmlParseResult result = tree.parse(in);
						if (result != null) {
							SourceRef root = result.getRoot();
							{
								cache.setProjectId(root
										.getAttribute(projectIdTag));
								// An absent or non-numeric project id sets the context's project
								// index to -1 and logs a warning.
								try {
									this.store.setProjectIndex(Integer
											.parseInt(cache.getProjectId()));
								} catch (Exception e) {
									this.store.setProjectIndex(-1);
									ErrorLog.logWarning(e);
								}
							}
							cache.setUrl(root.getAttribute(urlTag));

							{
								SourceRef reqNode = root.getChild(
										requirementMappingsTag, 0);
								if (reqNode != null) {
									// The array is sized from the child count, so every child of
									// the node is assumed to be a mapping entry.
									RequirementMapping[] aReqMappings = new RequirementMapping[reqNode
											.getChildCount()];
									cache.setRequirementMappings(aReqMappings);
									int i = 0;
									for (java.util.Iterator iter = reqNode
											.getChildren(); iter.hasNext(); ) {
										RequirementMapping mapping = new RequirementMapping();
										aReqMappings[i++] = mapping;
										SourceRef child = (SourceRef) iter
												.next();
										mapping.setModelId(child
												.getAttribute(modelIdTag));
										mapping.setA3Id(child
												.getAttribute(a3IdTag));
										mapping.setUrl(child
												.getAttribute(urlTag));
									}
								}
							}

							{
								SourceRef artNode = root.getChild(
										artifactMappingsTag, 0);
								if (artNode != null) {
									NamedEntry[] aArtMappings = new NamedEntry[artNode
											.getChildCount()];
									cache.setArtifactMappings(aArtMappings);
									int i = 0;
									for (java.util.Iterator iter = artNode
											.getChildren(); iter.hasNext(); ) {
										NamedEntry mapping = new NamedEntry();
										aArtMappings[i++] = mapping;
										SourceRef child = (SourceRef) iter
												.next();
										mapping.setName(child
												.getAttribute(diagramIdTag));
										mapping.setIndex(child
												.getIntAttribute(a3IdTag));
										mapping.setTitle(child
												.getAttribute(urlTag));
									}
								}
							}

						}
					} finally {
						in.close();
					}
				}
			} catch (Exception e) {
				ErrorLog.log(e);
			}
		}
	}

	/**
	 * Selects a new artifact.
	 * 
	 * @return the reference provided
	 */
	public A3Reference[] selectNewReference() {
		String title = Messages.getInstance().getString("Add A\u00B3 Reference");
		A3Reference[] selectedRefs = showReferenceDialog(true, title, null);
		return selectedRefs;
	}

	/**
	 * Selects an artifact.
	 * 
	 * @return the reference provided
	 */
	public A3Reference selectReference(String filterString) {
		A3Reference result;
		{
			String title = Messages.getInstance().getString(
					"Select A\u00B3 Reference");
			A3Reference[] selectedRefs = showReferenceDialog(false, title,
					filterString);
			if (selectedRefs != null) {
				// Only the first selection is used; the dialog was opened in single-selection
				// mode.
				result = selectedRefs[0];
			} else {
				result = null;
			}
		}
		return result;
	}

	/**
	 * Shows A3 reference dialog.
	 * 
	 * @param isMultiSelect
	 *            true for multi selection; false to enforce single selection
	 * @return an array of A3 references
	 */
	private A3Reference[] showReferenceDialog(boolean isMultiSelect,
			String title, String filterString) {
		A3Reference[] result = null;

		// Resets the project selection before each dialog so that no earlier choice carries over.
		store.setProjectIndex(-1);
		ClientProcessController controller = store.getController();
		if (controller != null) {
			ProcessListModel model = new ProcessListModel(controller, true);
			model.reload();
			// An empty project list on the server shows a message and returns null without opening
			// the dialog.
			if (model.getList().getItemCount() == 0) {
				Messages messages = Messages.getInstance();
				String message = messages
						.getString("No A\u00B3 project found in server.");
				String messageTitle = messages.getString("No Project Found");
				DialogUtil.showMessageDialog(store.getParentComponent(), message,
						messageTitle, 2);
			} else {
				store.refresh();
				ReferenceDialog referenceDialog = new ReferenceDialog(store,
						store.getProcess(), model, title, isMultiSelect,
						filterString);
				if (0 == DialogRunner.run(store
						.getParentComponent(), referenceDialog)) {
					result = referenceDialog.getSelection();
				}
			}
		}
		return result;
	}

	/**
	 * Shows a remote object.
	 * 
	 * @param projectId
	 *            the project id
	 * @param lifecycleName
	 *            the lifecycle name
	 * @param objectId
	 *            the object id
	 */
	public void showItem(String projectId, String lifecycleName, String objectId) {
		store.getNavigator().showItem(store.getProcess(), projectId,
				lifecycleName, objectId);
	}

	/**
	 * Opens an item in a browser.
	 * 
	 * @param projectId
	 *            the project ID
	 * @param objectId
	 *            the object ID
	 */
	public void openItem(String projectId, String objectId) {
		store.getNavigator().openItem(store.getProcess(), projectId, objectId);
	}

	/**
	 * Saves the link associated to a resource.
	 * 
	 * @param parent
	 *            the parent component
	 * @param modelContext
	 *            the context
	 * @param tool
	 *            the tool that represents the resource
	 * @param origin
	 *            the origin tag
	 * @param link
	 *            the link (nullable)
	 */
	public void saveArtifactLink(java.awt.Component parent,
			ModelContext2 modelContext, EditorTool tool, String origin,
			app.ui.ArtifactLink link) {
		NamedEntry mapping;
		if (link != null) {
			int index = link.getIndex();
			mapping = new NamedEntry();
			mapping.setIndex(index);
			mapping.setName(link.getName());
			mapping.setTitle(link.getTitle());
		} else {
			mapping = null;
		}
		LinkEditor.edit(parent, modelContext, tool, origin, mapping);
	}

	/**
	 * Sets the mapped ID for the given artifact index.
	 * 
	 * @param index
	 *            the artifact index
	 * @param name
	 *            the name
	 */
	public final void setMappedId(int index, String name) {
		store.getArtifactService().setMappedId(index, name);
	}

	/**
	 * Removes an artifact mapping.
	 * 
	 * @param tool
	 *            the tool
	 * @param modelContext
	 *            the model context
	 */
	public final void removeArtifactMapping(EditorTool tool,
			ModelContext2 modelContext) {
		MappingCache mappingCache = new MappingCache(this);
		loadMappings(mappingCache, modelContext);
		NamedEntry mapping = mappingCache
				.findArtifactMappingById(tool.getId());
		ArtifactService artifactService = store.getArtifactService();
		// Assumes a mapping exists for the tool; without one this fails before anything is
		// unlinked or saved.
		artifactService.unlinkArtifact(mapping.getIndex());
		mappingCache.removeArtifactMappingEntry(mapping);
		saveMappings(mappingCache, modelContext);
	}

	/**
	 * Gets the mapped element name to the given A3 reference.
	 * 
	 * @param refId
	 *            the A3 reference ID
	 * @return the name of the element
	 */
	public final String getMappedElementName(int refId) {
		String result;
		ArtifactService artifactService = store.getArtifactService();
		VpArtifact artifact = artifactService.getArtifact(refId);
		if (artifact == null) {
			result = null;
		} else {
			result = artifact.getName();
		}
		return result;
	}

	/**
	 * Finds the requirement link for the given model object.
	 * 
	 * @param modelId
	 *            the model object ID
	 * @return the link, or null if not found
	 */
	public final RequirementLink findRequirementLink(String modelId,
			ModelContext2 modelContext, boolean checkOnlyLocally) {
		RequirementLink result;
		RequirementMapping reqMapping = findRequirementMapping(modelId,
				modelContext, checkOnlyLocally);
		if (reqMapping != null) {
			result = new RequirementLink();
			result.setA3Id(reqMapping.getA3Id());
			result.setModelId(reqMapping.getModelId());
			result.setUrl(reqMapping.getUrl());
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Gets the artifact link for the given tool.
	 * 
	 * @param tool
	 *            the tool
	 * @param modelContext
	 *            the model context
	 * @param checkOnlyLocally
	 *            true to require the server to confirm the link; false to
	 *            accept the local mapping when not connected
	 * @return the artifact link
	 */
	public ArtifactLink findArtifactLink(EditorTool tool,
			ModelContext2 modelContext, boolean checkOnlyLocally) {
		ArtifactLink result;
		NamedEntry entry = findArtifactMapping(tool, modelContext,
				checkOnlyLocally);
		if (entry != null) {
			result = new ArtifactLink();
			result.setIndex(entry.getIndex());
			result.setName(entry.getName());
			result.setTitle(entry.getTitle());
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Finds the requirement mapping.
	 * 
	 * @param modelId
	 *            the modelId
	 * @return the mapping (nullable)
	 */
	protected final RequirementMapping findRequirementMapping(String modelId,
			ModelContext2 modelContext, boolean checkOnlyLocally) {
		RequirementMapping result = null;

		MappingCache mappingCache = new MappingCache(this);
		loadMappings(mappingCache, modelContext);

		RequirementMapping mapping = mappingCache
				.findRequirementMappingById(modelId);
		if (mapping != null) {
			// When false, the server is consulted only while connected; when disconnected the
			// local mapping is accepted.
			if (!checkOnlyLocally) {
				if (store.isConnected()) {
					ClientProcessController controller = store.getController();
					if (controller.findRequirement(modelId) == null) {
						mapping = null;
					}
				}
			} else {
				// When true, the mapping is kept only if a controller exists and the server still
				// knows the requirement.
				ClientProcessController controller = store.getController();
				if (controller == null
						|| controller.findRequirement(modelId) == null) {
					mapping = null;
				}
			}
			result = mapping;
		}

		return result;
	}

	/**
	 * Finds the artifact mapping.
	 * 
	 * @param tool
	 *            the tool
	 * @param modelContext
	 *            the model context
	 * @param checkOnlyLocally
	 *            true to require the server to confirm the link; false to
	 *            accept the local mapping when not connected
	 * @return the artifact mapping
	 */
	protected final NamedEntry findArtifactMapping(EditorTool tool,
			ModelContext2 modelContext, boolean checkOnlyLocally) {
		NamedEntry result = null;

		MappingCache mappingCache = new MappingCache(this);
		loadMappings(mappingCache, modelContext);

		NamedEntry mapping = mappingCache.findArtifactMappingById(tool.getId());
		if (mapping != null) {
			// Here the flags work the other way round from the requirement lookup: true demands a
			// confirmed link, false also accepts the mapping while disconnected.
			if (checkOnlyLocally) {
				if (Boolean.TRUE.equals(store.getArtifactService()
						.isArtifactLinked(mapping.getIndex()))) {
					result = mapping;
				}
			} else {
				if (!store.isConnected()
						|| Boolean.TRUE.equals(store.getArtifactService()
								.isArtifactLinked(mapping.getIndex()))) {
					result = mapping;
				}
			}
		}

		return result;
	}

	/**
	 * Gets the name of the requirement with the given model object ID in the
	 * server.
	 * 
	 * @param modelId
	 *            the model object ID
	 * @return the name, or null if not found
	 */
	public final String getRequirementName(String modelId) {
		A3Requirement req = store.getController().findRequirement(modelId);
		String result;
		if (req != null) {
			result = req.getName();
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * Renames the requirement in the server.
	 * 
	 * @param modelId
	 *            the ID
	 * @param name
	 *            the name
	 */
	public final void renameRequirement(String modelId, String name) {
		MappingCache mappingCache = new MappingCache(this);
		loadMappings(mappingCache, AppContext.getInstance().getWorkbench()
				.getProjectContext());
		RequirementMapping mapping = mappingCache
				.findRequirementMappingById(modelId);
		if (mapping != null) {
			mapping.renameModel(name);
			store.getController().updateRequirementName(modelId, name);
		}
	}

	/**
	 * Tests if the given artifact is linked.
	 * 
	 * @param tool
	 *            the tool
	 * @return true if linked; false otherwise
	 */
	public final boolean isArtifactMapped(EditorTool tool) {
		MappingCache mappingCache = new MappingCache(this);
		{
			ProjectView pv = tool.getProjectView();
			ModelContext2 mc = pv.getModelContext();
			loadMappings(mappingCache, mc);
		}

		NamedEntry mapping = mappingCache.findArtifactMappingById(tool.getId());
		// An index of 0 counts as not mapped even when an entry exists.
		return mapping != null ? mapping.getIndex() != 0 : false;
	}

	/**
	 * Links the artifact.
	 * 
	 * @param tool
	 *            the tool
	 * @return true if OK; false otherwise
	 */
	public final boolean linkArtifact(EditorTool tool) {
		boolean result = true;

		VpDiagram diagram = new VpDiagram();

		String id = tool.getId();
		diagram.setId(id);
		String title = tool.getTitle();
		diagram.setTitle(title);

		String documentation = DocumentationUtil.getDocumentation(tool);
		diagram.setDocumentation(documentation);

		MappingCache mappingCache = new MappingCache(this);
		ModelContext2 mc = tool.getProjectView().getModelContext();
		loadMappings(mappingCache, mc);

		NamedEntry mapping = mappingCache.findArtifactMappingById(id);
		// An existing index is sent so the server updates the same artifact instead of creating a
		// new one.
		if (mapping != null) {
			diagram.setA3Id(new Integer(mapping.getIndex()));
		}

		SyncResult syncResult = store.getArtifactService().pushDiagram(
				store.getProcess(), diagram);
		result = syncResult.isSuccess();

		ArtifactInfo info = syncResult.getInfo();
		// Mappings are updated whenever the server returns info, even if the push reported
		// failure.
		if (info != null) {
			if (mapping == null) {
				mapping = new NamedEntry();
				mappingCache.addArtifactMapping(mapping);
				mapping.setName(id);
			}
			mapping.setIndex(info.getIndex());
			mapping.setTitle(info.getTitle());
			saveMappings(mappingCache, mc);
		}
		return result;
	}

	/**
	 * Removes the requirement mapping.
	 * 
	 * @param modelId
	 *            the ID
	 * @param modelContext
	 *            the model context
	 */
	public final void removeRequirementMapping(String modelId,
			ModelContext2 modelContext) {
		// The server linkage is removed before the local mapping, and the file is rewritten even
		// when no local mapping was found.
		store.getController().removeRequirementLinkage(modelId);
		MappingCache cache = new MappingCache(this);
		loadMappings(cache, modelContext);
		RequirementMapping mapping = cache
				.findRequirementMappingById(modelId);
		cache.removeRequirementMappingEntry(mapping);
		saveMappings(cache, modelContext);
	}

}
