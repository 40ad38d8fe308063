/*
 * Singleton ModelLoader that maps model resource paths to short, unique stored file names and
 * rewrites the model JSON as it passes through. start calls initialize, which creates the caches
 * that the path, loading and writing methods use, so it has to run before them; finish calls reset
 * to clear them. loadEntry resolves each directory segment and the file name of a .vmd or .project
 * resource and caches the mapping; writeEntry reads the JSON again, prepares it with ModelWriter
 * and the shared tempStore, writes it to the sink under the resolved name and records the final
 * path and entry name.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ModelFileRegistry implements ModelLoader 
{
   /**
    * Created lazily by the first getInstance call; the constructor is private, so this is the only
    * instance made here.
    */
   private static ModelFileRegistry instance;

   public static ModelFileRegistry getInstance() 
   {
      if (instance == null) { instance = new ModelFileRegistry(); }
      return instance;
   }

   // Maps, created by initialize
   private HashMap resolvedPaths;
   /**
    * Original resource path to the entry name read or written for it; .project files get a value
    * only from writeEntry.
    */
   private HashMap entryNames;
   /**
    * Every file name handed out by createEntry, checked to keep generated names unique within one
    * start and finish run.
    */
   private Set usedNames;

   /**
    * Project whose linked projects supply paths when a .project file is rewritten; null after
    * reset.
    */
   private ProjectModel project;
   /**
    * Shared with ModelWriter.prepare across all writes of a run and cleared by reset.
    */
   private StereotypeNames tempStore;
    
   private ModelFileRegistry() 
   {
      
   }
    
   public void initialize(ProjectModel project)
   {
      this.project = project;
      resolvedPaths = new HashMap(20000);
      entryNames = new HashMap(15000);
      usedNames = new HashSet(20000);
      tempStore = new StereotypeNames();
   }

   /**
    * Clears the path cache, the used names and tempStore and drops the project; initialize must
    * have run first, since these collections are used without a null check.
    */
   public void reset(ProjectModel project)
   {
      this.project = null;
      resolvedPaths.clear();
      usedNames.clear();
      tempStore.clear();
   }    


   /** Gets resolved path for a resource.
   * @param path path of the entry
   * @return resolved path
   */
   public String getResolvedPath(String path) 
   {
      // Returns null for a path that resolvePath, loadEntry or writeEntry has not stored.
      return (String) resolvedPaths.get(path);
   }
    
   /** Gets resolved entry name of a resource.
   * @param path path of the entry
   * @return model's entryName or null if entry name cannot be resolved yet.
   */
   public String getEntryName(String path)
   {
      return (String) entryNames.get(path);
   }


   /** Returns true if given resource id is a resource containing model data.
   * @param resourceId resource id
   */
   public boolean isModelFile(ResourceProvider resourceProvider, ResourceId resourceId)
   {
      // Directories are rejected; files match by a case-insensitive .vmd or .project ending, so
      // MODEL.VMD is accepted too.
      if (resourceId.isDirectory()) { return false; }
      else { return resourceId.getPath().toLowerCase().endsWith(".vmd") ||
                    resourceId.getPath().toLowerCase().endsWith(".project"); }
   }
        
    
   /** Resolves resource path of a resource.
   * @param path actual path
   * @return resolved path
   */
   public String resolvePath(String path) throws IOException
   {
      // Walks the path one segment at a time, growing unresolvedPath as a prefix and buf as its
      // resolved form; each new prefix is cached, so later calls with the same or a longer path
      // reuse the names already chosen. Example: for a/b/c with a and a/b cached, buf becomes the
      // cached value for a/b, then c is named by createEntry and a/b/c is cached.
      String[] segments = path.split("/");
      StringBuffer unresolvedPath = new StringBuffer(), resolvedParent = new StringBuffer();
      String buf = "";
      
      for (int i = 0; i < segments.length; i++) 
      {
         if (i > 0) { unresolvedPath.append("/"); }
         unresolvedPath.append(segments[i]);
         
         // A cached prefix replaces buf outright instead of being appended, because the cached
         // value already holds the whole resolved prefix.
         if (resolvedPaths.containsKey(unresolvedPath.toString())) 
         {
            buf = (String) resolvedPaths.get(unresolvedPath.toString());
         }
         else 
         {
            // The root segment is kept as is
            String name;
            if (i == 0) { name = segments[i]; }
            else        { name = createEntry(resolvedParent.toString(), segments[i]).fileName; }
         
            // The separator is skipped while buf is still empty, so /x (split into an empty
            // segment and x) resolves without a leading slash, and an empty path yields an empty
            // string.
            if (buf.length() > 0) { buf += "/"; }
            buf += name;
         
            resolvedPaths.put(unresolvedPath.toString(), buf);
         }
         // resolvedParent collects the raw segments with no separator between them and is what
         // createEntry receives as the parent of the next segment.
         resolvedParent.append(segments[i]);
      }
      
      return buf;
   }
   
   public ModelEntry loadEntry(ResourceProvider resourceProvider, ResourceId resourceId) 
      throws IOException, ModelParseException
   {
      // Resolving the parent first also caches every directory prefix of the resource path.
      String path = resolvePath(PathUtil.getParent(resourceId.getPath()));

      // .project root files are handled as special case
      if (resourceId.getPath().endsWith(".project"))
      {
         // .project files are not read here: the entry carries a name generated by createEntry,
         // and only resolvedPaths records the file, as the resolved directory plus .project.
         ModelEntry entry = createEntry(path, "tempName"); // dummy entry name for projects
         resolvedPaths.put(resourceId.getPath(), path + "/" + ".project");
         return entry;
      }
        
      // Closed in the finally block whether parsing succeeds or throws.
      final InputStream in = resourceProvider.openStream(resourceId);
      try
      {
         JsonObjectReader reader = new JsonObjectReader(new InputStreamReader(in, "UTF-8"));
         JsonObject json = reader.read();

         String modelName = json.getName();
         ModelEntry entry;
         
         // A named model gets a unique file name through createEntry; an unnamed one keeps its own
         // base name, e.g. orders.vmd gives orders, and that name is not added to usedNames.
         if (modelName != null && modelName.length() > 0) { entry = createEntry(path, modelName); }
         else
         {
            entry = new ModelEntry(); 
            entry.entryName = json.getName();
            entry.fileName = PathUtil.removeExtension(PathUtil.getName(resourceId.getPath()));
         }
         
         // Both maps are keyed by the original resource path; writeEntry later overwrites these
         // values with what it actually writes.
         resolvedPaths.put(resourceId.getPath(), path + "/" + entry.fileName + ".vmd");
         entryNames.put(resourceId.getPath(), entry.entryName);
         return entry;
      }
      finally { in.close(); }
   }

   
   public void writeEntry(ResourceProvider resourceProvider, ResourceId resourceId, ResourceSink resourceSink, 
      ModelEntry entry, ProgressMonitor monitor) throws Exception
   {
      // Reads the resource afresh instead of reusing the tree from loadEntry; entry is used only
      // for non-.project files, where its entryName and fileName must be set.
      final InputStream in = resourceProvider.openStream(resourceId);
      try
      {
         JsonObjectReader reader = new JsonObjectReader(new InputStreamReader(in, "UTF-8"));
         JsonObject json = reader.read();
         
         if (resourceId.getPath().endsWith(".project"))
         {
            // Special stuff for .project root files
            String path = PathUtil.getParent(resourceId.getPath());

            // Update the paths of linked projects by their projectIds
            for (Iterator i = json.getChildren().iterator(); i.hasNext();)
            {
               Object o = i.next();
               
               if (o instanceof JsonObject)
               {
                  JsonObject child = (JsonObject)o;
                  
                  // Each listed project whose projectId matches a linked project of the current
                  // project gets that project's path; entries lacking either field or without a
                  // match stay unchanged, and the first match wins.
                  if ("linkprojects".equals(child.getType()))
                  {
                     JsonField list = child.getProperty("projects");
                     
                     if (list != null)
                     {
                        for (Iterator j = list.getObjects().iterator(); j.hasNext();)
                        {
                           JsonObject entrDef = (JsonObject)j.next();
                           JsonField projectIdW = entrDef.getProperty("projectId");
                           JsonField projectPathW = entrDef.getProperty("path");
                           
                           String projectId = null;
                           
                           if (projectIdW != null && projectPathW != null)
                           {
                              projectId = projectIdW.getString();
                     
                              // project is set by initialize and must be non-null for this loop.
                              for (Iterator k = project.getLinkedProjects().iterator(); k.hasNext();)
                              {
                                 ProjectModel p = (ProjectModel)k.next();
                              
                                 if (p.getId().equals(projectId))
                                 {
                                    projectPathW.setString(p.getPath());
                                    break;
                                 }
                              }
                           }
                        }
                     }
                  }
                  else if ("teamwork".equals(child.getType()))
                  {
                     // Teamwork fields that are present are reset: version and dateTime to 0, and
                     // projectId, projectName and checkinUserName to null; absent fields are
                     // skipped.
                     JsonField tmp;
                     
                     tmp = child.getProperty("version");
                     if (tmp != null) { tmp.setValue(Integer.valueOf(0)); }
                     
                     tmp = child.getProperty("projectId");
                     if (tmp != null) { tmp.setString((String)null); }
                     
                     tmp = child.getProperty("projectName");
                     if (tmp != null) { tmp.setString((String)null); }
                     
                     tmp = child.getProperty("checkinUserName");
                     if (tmp != null) { tmp.setString((String)null); }
                     
                     tmp = child.getProperty("dateTime");
                     if (tmp != null) { tmp.setValue(Integer.valueOf(0)); }
                  }
               }
            }

            // The project file name comes straight from ModelWriter.createFileName and, unlike
            // names from createEntry, is not recorded in usedNames.
            ModelWriter.prepare(json, path, ModelWriter.createFileName(path, json.getName()), tempStore, monitor);
         }
         else { ModelWriter.prepare(json, PathUtil.getParent(resourceId.getPath()), entry.entryName, tempStore, monitor); }
           
         String path = PathUtil.getParent(resourceId.getPath());
         // The directory is replaced by its resolved form when loadEntry or resolvePath cached it;
         // otherwise the original directory is used.
         if (resolvedPaths.containsKey(path)) { path = (String)resolvedPaths.get(path); }

         // Example: a model with fileName ab in resolved directory r is written as r/ab.vmd, and a
         // .project file there as r/.project.
         String fileName = resourceId.getPath().endsWith(".project") ? path + "/" + ".project" : path + "/" + entry.fileName + ".vmd";
         resourceSink.putNextEntry(new ResourceId(fileName));
         
         (new JsonObjectWriter()).write(json, resourceSink);
         
         resourceSink.closeEntry();
         
         // Overwrites the loadEntry mapping with the name actually written and the entry name as
         // it stands after prepare.
         resolvedPaths.put(resourceId.getPath(), fileName);
         entryNames.put(resourceId.getPath(), json.getName());
      }
      finally { in.close(); }
   }
    
   
   /** Registers new entry.
   * @param path path where the file is stored
   * @param entryName model's entryName
   * @return file name for storing model's data
   */
   private ModelEntry createEntry(String path, String entryName) throws IOException
   {
      // Assign a short, unique name for the file
      String name = ModelWriter.createFileName(path, entryName);
        
      ModelEntry entry = new ModelEntry();
      entry.entryName = name.toString();

      // entryName keeps the name from createFileName; while that name is taken, a random lowercase
      // letter (char codes 97 to 122) is appended, e.g. a taken orders becomes something like
      // ordersk, and the result is then reserved in usedNames.
      while (usedNames.contains(name.toString())) { name = name + (char)(97 + Math.random()*26); }
      
      entry.fileName = name.toString();
      usedNames.add(entry.fileName);
      
      return entry;
   }

   /**
    * Casts the loaded object back to ModelEntry; it should be what load returned for this
    * resource, which for a .project file is never read.
    */
   public void process(ResourceProvider resourceProvider, ResourceId resourceId, ResourceSink resourceSink, 
      Object entry, ProgressMonitor monitor) throws Exception
   {
      writeEntry(resourceProvider, resourceId, resourceSink, (ModelEntry) entry, monitor);
   }

   public Object load(ResourceProvider resourceProvider, ResourceId resourceId) throws Exception
   {
      return loadEntry(resourceProvider, resourceId);
   }

   public boolean accepts(ResourceProvider resourceProvider, ResourceId resourceId)
   {
      return isModelFile(resourceProvider, resourceId);
   }

   /**
    * Must precede any load or process call, since it creates the caches they use.
    */
   public void start(ProjectModel project)
   {
      initialize(project);
   }

   /**
    * Clears the run's caches; a new start is needed before further loads.
    */
   public void finish(ProjectModel project)
   {
      reset(project);
   }
}
